package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.lib.b.c.a;
import com.cyvirel.esunny.mbl.entity.ResListingEntity;

/**
 * Subclass that fixes the type argument to ResListingEntity.
 */
final class ListingTypeToken extends a<ResListingEntity> {
    ListingTypeToken(ListingController controller) {
        this.controller = controller;
    }

    final ListingController controller;
}
