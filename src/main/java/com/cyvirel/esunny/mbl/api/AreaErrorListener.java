/*
 * Reports any failed request to the stored callback as a null result through
 * ApiClient.deliverResult, with the VolleyError discarded.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 请求失败回调
 */
final class AreaErrorListener implements Response.ErrorListener {
    private final ObjectCallback callback;

    /**
     * Takes only the callback and no owning Api instance.
     */
    AreaErrorListener(ObjectCallback callback) {
        this.callback = callback;
    }

    /**
     * Delivers through ApiClient.deliverResult,
     * always with null.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        ApiClient.deliverResult(callback, null);
    }
}
