package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.lib.b.c.a;
import com.cyvirel.esunny.mbl.entity.ResBrandLikeEntity;

/**
 * Subclass that fixes the type argument to ResBrandLikeEntity.
 */
final class BrandLikeTypeToken extends a<ResBrandLikeEntity> {
    BrandLikeTypeToken(ClassifyApi controller) {
        this.controller = controller;
    }

    final ClassifyApi controller;
}
