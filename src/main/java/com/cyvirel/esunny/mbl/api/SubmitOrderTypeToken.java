/*
 * Captures ResVerifyOrderEntity as a Gson TypeToken so submitOrder can set the reply type on its
 * request.
 */
package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.ResVerifyOrderEntity;

final class SubmitOrderTypeToken extends TypeToken<ResVerifyOrderEntity> {

    final OrderApi api;

    SubmitOrderTypeToken(OrderApi orderApi) {
        this.api = orderApi;
    }
}
