/*
 * Captures OrderDetailEntity as a Gson TypeToken so submitOrderPreview can set the reply type on
 * its request.
 */
package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.OrderDetailEntity;

final class SubmitPreTypeToken extends TypeToken<OrderDetailEntity> {

    final OrderApi api;

    SubmitPreTypeToken(OrderApi orderApi) {
        this.api = orderApi;
    }
}
