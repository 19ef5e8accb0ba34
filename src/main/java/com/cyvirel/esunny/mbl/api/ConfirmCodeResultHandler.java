package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.lib.b.c.a;
import com.cyvirel.esunny.mbl.entity.OrderDetailEntity;

/**
 * Only holds the OrderApi. OrderDetailEntity must match the confirm-code response type.
 */
final class ConfirmCodeResultHandler extends a<OrderDetailEntity> {

    final OrderApi api;

    ConfirmCodeResultHandler(OrderApi orderApi) {
        this.api = orderApi;
    }
}
