package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.lib.volley.aa;
import com.cyvirel.esunny.mbl.core.lib.volley.u;

/**
 * Submission failures become a null result for the callback. The error details are dropped.
 */
final class SubmitOrderErrorListener implements u {
    final OrderApi api;

    SubmitOrderErrorListener(OrderApi orderApi, ObjectCallback callback) {
        this.api = orderApi;
        this.callback = callback;
    }

    @Override
    public final void onErrorResponse(aa error) {
        api.deliverResult(callback, null);
    }

    private final ObjectCallback callback;
}
