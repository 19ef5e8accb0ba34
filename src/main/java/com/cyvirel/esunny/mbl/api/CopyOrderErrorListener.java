package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.lib.volley.aa;
import com.cyvirel.esunny.mbl.core.lib.volley.u;

/**
 * Every copy failure becomes a null result for the callback. The error object is never read.
 */
final class CopyOrderErrorListener implements u {
    final OrderApi api;

    CopyOrderErrorListener(OrderApi orderApi, ObjectCallback callback) {
        this.api = orderApi;
        this.callback = callback;
    }

    @Override
    public final void onErrorResponse(aa error) {
        api.deliverResult(callback, null);
    }

    private final ObjectCallback callback;
}
