package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.OrderDetailEntity;

/**
 * Only holds the OrderApi. OrderDetailEntity must match the preview request's declared response
 * type.
 */
final class SubmitPreResultHandler extends TypeToken<OrderDetailEntity> {

    final OrderApi api;

    SubmitPreResultHandler(OrderApi orderApi) {
        this.api = orderApi;
    }
}
