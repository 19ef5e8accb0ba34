/*
 * Forwards a successful order-list reply: onResponse casts it to ResOrderEntity, the type set
 * through OrderSearchTypeToken, and passes it with the callback to OrderApi.deliverResult; any
 * other type would throw ClassCastException.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.ResOrderEntity;

final class OrderSearchSuccessListener implements Response.Listener {
    final OrderApi api;

    OrderSearchSuccessListener(OrderApi orderApi, ObjectCallback callback) {
        this.api = orderApi;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Object response) {
        api.deliverResult(callback, (ResOrderEntity) response);
    }

    private final ObjectCallback callback;
}
