package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.lib.volley.aa;
import com.cyvirel.esunny.mbl.core.lib.volley.u;

/**
 * Reports every failure to OrderApi.deliverResult as null, without passing on the error details.
 */
final class ProductRefundErrorListener implements u {

    private final ObjectCallback callback;

    ProductRefundErrorListener(ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(aa volleyError) {
        OrderApi.deliverResult(callback, null);
    }
}
