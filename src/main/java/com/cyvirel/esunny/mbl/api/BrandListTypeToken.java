package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.ResBrandEntity;

/**
 * Fixes the same type argument as BrandGetTypeToken: ResBrandEntity.
 */
final class BrandListTypeToken extends TypeToken<ResBrandEntity> {
    BrandListTypeToken(ClassifyApi controller) {
        this.controller = controller;
    }

    final ClassifyApi controller;
}
