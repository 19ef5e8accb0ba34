package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.lib.volley.aa;
import com.cyvirel.esunny.mbl.core.lib.volley.u;

/**
 * Confirmation failures reach the callback as null, with no error details.
 */
final class ConfirmCodeErrorListener implements u {
    final OrderApi api;

    ConfirmCodeErrorListener(OrderApi orderApi, ObjectCallback callback) {
        this.api = orderApi;
        this.callback = callback;
    }

    @Override
    public final void onErrorResponse(aa error) {
        api.deliverResult(callback, null);
    }

    private final ObjectCallback callback;
}
