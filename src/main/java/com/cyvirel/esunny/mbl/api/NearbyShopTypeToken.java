package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.lib.b.c.a;
import com.cyvirel.esunny.mbl.entity.NearbyShopWapper;

/**
 * Bound to NearbyShopWapper; NearbyApi passes its b() to setType.
 */
final class NearbyShopTypeToken extends a<NearbyShopWapper> {

    NearbyShopTypeToken(NearbyApi owner) {
        super();
    }
}
