package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.NearbyShopWapper;

/**
 * Bound to NearbyShopWapper; NearbyApi passes its getType() to setType.
 */
final class NearbyShopTypeToken extends TypeToken<NearbyShopWapper> {

    NearbyShopTypeToken(NearbyApi owner) {
        super();
    }
}
