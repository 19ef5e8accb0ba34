/*
 * Turns a failed brand-like request into a null result for the caller's ObjectCallback through
 * ClassifyApi.deliverResult.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.VolleyError;
import com.android.volley.Response;

final class BrandLikeErrorListener implements Response.ErrorListener {

    BrandLikeErrorListener(ClassifyApi controller, ObjectCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    /**
     * The VolleyError is discarded, so the callback sees only null and gets no reason for the
     * failure.
     */
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        ClassifyApi.deliverResult(callback, null);
    }

    final ClassifyApi controller;
    private final ObjectCallback callback;
}
