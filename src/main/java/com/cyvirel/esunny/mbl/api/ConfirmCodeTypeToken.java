/*
 * Captures OrderDetailEntity as a Gson TypeToken so confirmCode can set the reply type on its
 * request.
 */
package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.OrderDetailEntity;

final class ConfirmCodeTypeToken extends TypeToken<OrderDetailEntity> {

    final OrderApi api;

    ConfirmCodeTypeToken(OrderApi orderApi) {
        this.api = orderApi;
    }
}
