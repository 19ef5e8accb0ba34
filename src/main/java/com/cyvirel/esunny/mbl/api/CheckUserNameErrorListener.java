/*
 * Turns any failure of the user-name check into a null result for the callback and drops the
 * VolleyError, so the caller gets null on failure.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 请求失败回调
 */
final class CheckUserNameErrorListener implements Response.ErrorListener {
    private final ObjectCallback callback;

    CheckUserNameErrorListener(ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ApiClient.deliverResult(callback, null);
    }
}
