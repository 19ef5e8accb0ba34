package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.lib.b.c.a;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;

/**
 * Bound to ResProductEntity; NearbyApi passes its b() to setType.
 */
final class NearbyProductTypeToken extends a<ResProductEntity> {

    NearbyProductTypeToken(NearbyApi owner) {
        super();
    }
}
