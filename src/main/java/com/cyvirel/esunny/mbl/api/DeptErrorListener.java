package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.lib.volley.Response;
import com.cyvirel.esunny.mbl.core.lib.volley.VolleyError;

/**
 * 请求失败回调
 */
final class DeptErrorListener implements Response.ErrorListener {
    private final ObjectCallback callback;

    DeptErrorListener(ObjectCallback callback) {
        this.callback = callback;
    }

    /**
     * Unlike the other error listeners here, this one delivers through DeptApi.deliverResult,
     * always with null.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        DeptApi.deliverResult(callback, null);
    }
}
