/*
 * Captures BaseResEntity as a Gson TypeToken so signOrder can set the reply type on its request.
 */
package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

final class SignOrderTypeToken extends TypeToken<BaseResEntity> {
    SignOrderTypeToken(OrderApi orderApi) {
        this.api = orderApi;
    }

    final OrderApi api;
}
