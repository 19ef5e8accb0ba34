package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.lib.b.c.a;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;

/**
 * Subclass that fixes the type argument to ResProductEntity.
 */
final class ProductTypeToken extends a<ResProductEntity> {
    ProductTypeToken(ProductController controller) {
        this.controller = controller;
    }

    final ProductController controller;
}
