package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.lib.volley.v;
import com.cyvirel.esunny.mbl.entity.ResVerifyOrderEntity;

/**
 * Forwards the ResVerifyOrderEntity from order submission. Any other response type throws
 * ClassCastException here.
 */
final class SubmitOrderSuccessListener implements v {
    final OrderApi api;

    SubmitOrderSuccessListener(OrderApi orderApi, ObjectCallback callback) {
        this.api = orderApi;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Object response) {
        ResVerifyOrderEntity re = (ResVerifyOrderEntity) response;
        api.deliverResult(callback, re);
    }

    private final ObjectCallback callback;
}
