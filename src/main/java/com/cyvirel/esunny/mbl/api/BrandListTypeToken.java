package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.lib.b.c.a;
import com.cyvirel.esunny.mbl.entity.ResBrandEntity;

/**
 * Fixes the same type argument as BrandEntityTypeToken: ResBrandEntity.
 */
final class BrandListTypeToken extends a<ResBrandEntity> {
    BrandListTypeToken(ClassifyApi controller) {
        this.controller = controller;
    }

    final ClassifyApi controller;
}
