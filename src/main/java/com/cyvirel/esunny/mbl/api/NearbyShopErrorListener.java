/*
 * Reports any failure of the nearby-shop request to the callback as a null result and discards the
 * VolleyError, so no error detail reaches the caller.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

final class NearbyShopErrorListener implements Response.ErrorListener {
    private final ObjectCallback callback;

    NearbyShopErrorListener(NearbyApi owner, ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        NearbyApi.deliverResult(callback, null);
    }
}
