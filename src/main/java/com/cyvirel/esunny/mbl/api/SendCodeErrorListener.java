package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.lib.volley.aa;
import com.cyvirel.esunny.mbl.core.lib.volley.u;

/**
 * Send-code failures reach the callback as null, and the error object is ignored.
 */
final class SendCodeErrorListener implements u {
    final OrderApi api;

    SendCodeErrorListener(OrderApi orderApi, ObjectCallback callback) {
        this.api = orderApi;
        this.callback = callback;
    }

    @Override
    public final void onErrorResponse(aa error) {
        api.deliverResult(callback, null);
    }

    private final ObjectCallback callback;
}
