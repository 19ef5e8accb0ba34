package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Reports any selection failure to the callback as a null result, discarding the VolleyError.
 */
final class DeptSelectErrorListener implements Response.ErrorListener {
    private final ObjectCallback callback;

    DeptSelectErrorListener(ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ApiClient.deliverResult(callback, null);
    }
}
