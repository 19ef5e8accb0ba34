package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.ResProductDetailEntity;

/**
 * Bound to ResProductDetailEntity; NearbyApi passes its getType() to setType.
 */
final class NearbyProductDetailTypeToken extends TypeToken<ResProductDetailEntity> {

    NearbyProductDetailTypeToken(NearbyApi owner) {
        super();
    }
}
