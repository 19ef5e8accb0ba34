package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.lib.b.c.a;
import com.cyvirel.esunny.mbl.entity.OrderDetailEntity;

/**
 * Only holds the OrderApi. OrderDetailEntity must match the send-code response type.
 */
final class SendOrderCodeResultHandler extends a<OrderDetailEntity> {

    final OrderApi api;

    SendOrderCodeResultHandler(OrderApi orderApi) {
        this.api = orderApi;
    }
}
