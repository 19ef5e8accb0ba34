/*
 * Subclasses Gson's TypeToken with ResBrandEntity fixed, so getType() yields that type for the
 * request parser.
 */
package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.ResBrandEntity;

final class BrandGetTypeToken extends TypeToken<ResBrandEntity> {
    BrandGetTypeToken(ClassifyApi controller) {
        this.controller = controller;
    }

    final ClassifyApi controller;
}
