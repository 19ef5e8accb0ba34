/*
 * Forwards a successful preview reply: onResponse casts it to OrderDetailEntity, the type set
 * through SubmitPreTypeToken, and passes it with the callback to OrderApi.deliverResult; any other
 * type would throw ClassCastException.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.OrderDetailEntity;

final class SubmitPreSuccessListener implements Response.Listener {
    final OrderApi api;

    SubmitPreSuccessListener(OrderApi orderApi, ObjectCallback callback) {
        this.api = orderApi;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Object response) {
        api.deliverResult(callback, (OrderDetailEntity) response);
    }

    private final ObjectCallback callback;
}
