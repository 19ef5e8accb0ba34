package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.lib.b.c.a;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

/**
 * Only holds the OrderApi. The type argument must match the BaseResEntity response of the copy
 * request.
 */
final class CopyOrderResultHandler extends a<BaseResEntity> {

    final OrderApi api;

    CopyOrderResultHandler(OrderApi orderApi) {
        this.api = orderApi;
    }
}
