/*
 * Subclasses Gson's TypeToken with BaseResEntity fixed, so getType() yields that type for the
 * request parser.
 */
package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

final class FavoriteTypeToken extends TypeToken<BaseResEntity> {
    FavoriteTypeToken(ListingController controller) {
        this.controller = controller;
    }

    final ListingController controller;
}
