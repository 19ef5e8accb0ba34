/*
 * Forwards a successful confirmation reply: onResponse casts it to OrderDetailEntity, the type set
 * through ConfirmCodeTypeToken, and passes it with the callback to OrderApi.deliverResult; an
 * object of any other type would throw ClassCastException.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.OrderDetailEntity;

final class ConfirmCodeSuccessListener implements Response.Listener {
    final OrderApi api;

    ConfirmCodeSuccessListener(OrderApi orderApi, ObjectCallback callback) {
        this.api = orderApi;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Object response) {
        api.deliverResult(callback, (OrderDetailEntity) response);
    }

    private final ObjectCallback callback;
}
