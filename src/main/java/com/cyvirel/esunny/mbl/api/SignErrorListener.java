package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.lib.volley.aa;
import com.cyvirel.esunny.mbl.core.lib.volley.u;

/**
 * Signing failures reach the callback as null. The error object is not read.
 */
final class SignErrorListener implements u {
    SignErrorListener(OrderApi orderApi, ObjectCallback callback) {
        this.api = orderApi;
        this.callback = callback;
    }

    @Override
    public final void onErrorResponse(aa error) {
        api.deliverResult(callback, null);
    }

    final OrderApi api;
    private final ObjectCallback callback;
}
