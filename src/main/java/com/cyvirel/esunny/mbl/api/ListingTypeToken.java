/*
 * Subclasses Gson's TypeToken with ResListingEntity fixed, so getType() yields that type for the
 * parser.
 */
package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.ResListingEntity;

final class ListingTypeToken extends TypeToken<ResListingEntity> {
    ListingTypeToken(ListingController controller) {
        this.controller = controller;
    }

    final ListingController controller;
}
