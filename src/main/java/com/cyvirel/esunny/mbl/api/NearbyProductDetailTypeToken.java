package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.lib.b.c.a;
import com.cyvirel.esunny.mbl.entity.ResProductDetailEntity;

/**
 * Bound to ResProductDetailEntity; NearbyApi passes its b() to setType.
 */
final class NearbyProductDetailTypeToken extends a<ResProductDetailEntity> {

    NearbyProductDetailTypeToken(NearbyApi owner) {
        super();
    }
}
