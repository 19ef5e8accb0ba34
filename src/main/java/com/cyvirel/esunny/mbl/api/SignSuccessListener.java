/*
 * Forwards a successful sign reply: onResponse casts it to BaseResEntity, the type set through
 * SignOrderTypeToken, and passes it with the callback to OrderApi.deliverResult; any other type
 * would throw ClassCastException.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

final class SignSuccessListener implements Response.Listener {

    SignSuccessListener(OrderApi orderApi, ObjectCallback callback) {
        this.api = orderApi;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Object response) {
        api.deliverResult(callback, (BaseResEntity) response);
    }

    final OrderApi api;
    private final ObjectCallback callback;
}
