/*
 * Forwards a successful seller reply: onResponse casts it to ResSellerEntity, the type set through
 * SellerTypeToken, and passes it with the callback to OrderApi.deliverResult; any other type would
 * throw ClassCastException.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.ResSellerEntity;

final class SellerSuccessListener implements Response.Listener {

    SellerSuccessListener(OrderApi orderApi, ObjectCallback callback) {
        this.api = orderApi;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Object response) {
        api.deliverResult(callback, (ResSellerEntity) response);
    }

    final OrderApi api;
    private final ObjectCallback callback;
}
