/*
 * Turns any failure of the product-detail request into a null result for the callback and drops
 * the VolleyError, so the caller sees only null on error.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

final class NearbyProductDetailErrorListener implements Response.ErrorListener {
    private final ObjectCallback callback;

    NearbyProductDetailErrorListener(NearbyApi owner, ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        NearbyApi.deliverResult(callback, null);
    }
}
