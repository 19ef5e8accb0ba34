/*
 * Turns a failed product request into a null result for the caller's ObjectCallback through
 * HeleMarketController.deliverResult.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.VolleyError;
import com.android.volley.Response;

final class ProductErrorListener implements Response.ErrorListener {

    ProductErrorListener(HeleMarketController controller, ObjectCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    /**
     * The VolleyError is dropped, so the callback receives null with no cause and has to treat
     * null as failure.
     */
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        HeleMarketController.deliverResult(callback, null);
    }

    final HeleMarketController controller;
    private final ObjectCallback callback;
}
