/*
 * Subclasses Gson's TypeToken with ResBrandLikeEntity fixed, so getType() yields that type for the
 * parser.
 */
package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.ResBrandLikeEntity;

final class BrandLikeTypeToken extends TypeToken<ResBrandLikeEntity> {
    BrandLikeTypeToken(ClassifyApi controller) {
        this.controller = controller;
    }

    final ClassifyApi controller;
}
