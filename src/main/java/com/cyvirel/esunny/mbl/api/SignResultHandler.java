package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.lib.b.c.a;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

/**
 * Only holds the OrderApi. BaseResEntity must match the response type of SignOrderRequest.
 */
final class SignResultHandler extends a<BaseResEntity> {
    SignResultHandler(OrderApi orderApi) {
        this.api = orderApi;
    }

    final OrderApi api;
}
