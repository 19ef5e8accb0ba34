package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.lib.volley.aa;
import com.cyvirel.esunny.mbl.core.lib.volley.u;

/**
 * Seller lookup failures become a null result for the callback. The error details are dropped.
 */
final class SellerErrorListener implements u {
    SellerErrorListener(OrderApi orderApi, ObjectCallback callback) {
        this.api = orderApi;
        this.callback = callback;
    }

    final OrderApi api;
    private final ObjectCallback callback;

    @Override
    public final void onErrorResponse(aa error) {
        api.deliverResult(callback, null);
    }

}
