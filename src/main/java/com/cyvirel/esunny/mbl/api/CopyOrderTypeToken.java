/*
 * Captures BaseResEntity as a Gson TypeToken so copyOrder can set the reply type on its request.
 */
package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

final class CopyOrderTypeToken extends TypeToken<BaseResEntity> {

    final OrderApi api;

    CopyOrderTypeToken(OrderApi orderApi) {
        this.api = orderApi;
    }
}
