/*
 * Captures OrderDetailEntity as a Gson TypeToken so sendOrderCode can set the reply type on its
 * request.
 */
package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.OrderDetailEntity;

final class SendOrderCodeTypeToken extends TypeToken<OrderDetailEntity> {

    final OrderApi api;

    SendOrderCodeTypeToken(OrderApi orderApi) {
        this.api = orderApi;
    }
}
