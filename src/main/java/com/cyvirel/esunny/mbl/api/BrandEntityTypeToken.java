package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.lib.b.c.a;
import com.cyvirel.esunny.mbl.entity.ResBrandEntity;

/**
 * Subclass that fixes the type argument to ResBrandEntity.
 */
final class BrandEntityTypeToken extends a<ResBrandEntity> {
    BrandEntityTypeToken(ClassifyApi controller) {
        this.controller = controller;
    }

    final ClassifyApi controller;
}
