/*
 * Reports any failure of the nearby product list to the callback as a null result, and the
 * VolleyError is not passed on.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

final class NearbyProductErrorListener implements Response.ErrorListener {
    private final ObjectCallback callback;

    NearbyProductErrorListener(NearbyApi owner, ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        NearbyApi.deliverResult(callback, null);
    }
}
