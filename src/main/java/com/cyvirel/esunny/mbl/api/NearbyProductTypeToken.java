package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;

/**
 * Bound to ResProductEntity; NearbyApi passes its getType() to setType.
 */
final class NearbyProductTypeToken extends TypeToken<ResProductEntity> {

    NearbyProductTypeToken(NearbyApi owner) {
        super();
    }
}
