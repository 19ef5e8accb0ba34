/*
 * Forwards a successful submit reply: onResponse casts it to ResVerifyOrderEntity, the type set
 * through SubmitOrderTypeToken, and passes it with the callback to OrderApi.deliverResult; any
 * other type would throw ClassCastException.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.ResVerifyOrderEntity;

final class SubmitOrderSuccessListener implements Response.Listener {
    final OrderApi api;

    SubmitOrderSuccessListener(OrderApi orderApi, ObjectCallback callback) {
        this.api = orderApi;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Object response) {
        api.deliverResult(callback, (ResVerifyOrderEntity) response);
    }

    private final ObjectCallback callback;
}
