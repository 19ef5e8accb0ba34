/*
 * Subclasses Gson's TypeToken with ResProductEntity fixed, so getType() yields that type for the
 * request parser.
 */
package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;

final class ProductTypeToken extends TypeToken<ResProductEntity> {
    ProductTypeToken(HeleMarketController controller) {
        this.controller = controller;
    }

    final HeleMarketController controller;
}
