/*
 * Volley error listener for the order-detail request that turns any failure into a null response
 * passed to OrderApi.deliverResult.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.VolleyError;
import com.android.volley.Response;

final class OrderDetailErrorListener implements Response.ErrorListener {

    private final ObjectCallback callback;

    OrderDetailErrorListener(ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        OrderApi.deliverResult(callback, null);
    }
}
