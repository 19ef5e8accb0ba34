/*
 * Reports any login failure to the callback as a null result and drops the VolleyError, so the
 * caller sees no error detail.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 请求失败回调
 */
final class LoginErrorListener implements Response.ErrorListener {
    private final ObjectCallback callback;

    LoginErrorListener(ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ApiClient.deliverResult(callback, null);
    }
}
