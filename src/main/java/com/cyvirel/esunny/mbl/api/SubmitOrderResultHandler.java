package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.lib.b.c.a;
import com.cyvirel.esunny.mbl.entity.ResVerifyOrderEntity;

/**
 * Only holds the OrderApi. The type argument must match ResVerifyOrderEntity from
 * SubmitOrderRequest.
 */
final class SubmitOrderResultHandler extends a<ResVerifyOrderEntity> {

    final OrderApi api;

    SubmitOrderResultHandler(OrderApi orderApi) {
        this.api = orderApi;
    }
}
