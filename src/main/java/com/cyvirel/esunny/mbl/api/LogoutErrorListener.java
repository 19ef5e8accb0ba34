/*
 * Turns any logout failure into a null result for the callback and discards the VolleyError, so
 * null is the caller's only sign of failure.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 请求失败回调
 */
final class LogoutErrorListener implements Response.ErrorListener {
    private final ObjectCallback callback;

    LogoutErrorListener(ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ApiClient.deliverResult(callback, null);
    }
}
