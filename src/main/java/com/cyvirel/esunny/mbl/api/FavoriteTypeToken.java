package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.lib.b.c.a;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

/**
 * Subclass that fixes the type argument to BaseResEntity.
 */
final class FavoriteTypeToken extends a<BaseResEntity> {
    FavoriteTypeToken(ListingController controller) {
        this.controller = controller;
    }

    final ListingController controller;
}
