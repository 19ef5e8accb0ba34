package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.OrderDetailEntity;

/**
 * Only holds the OrderApi. OrderDetailEntity must match the confirm-code response type.
 */
final class ConfirmCodeResultHandler extends TypeToken<OrderDetailEntity> {

    final OrderApi api;

    ConfirmCodeResultHandler(OrderApi orderApi) {
        this.api = orderApi;
    }
}
