/*
 * Turns a failed brand request into a null result for the caller's ObjectCallback through
 * ClassifyApi.deliverResult.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.VolleyError;
import com.android.volley.Response;

final class BrandGetErrorListener implements Response.ErrorListener {

    BrandGetErrorListener(ClassifyApi controller, ObjectCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    /**
     * The VolleyError is dropped, so the callback gets null with no cause attached and can tell
     * failure apart only by that null.
     */
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        ClassifyApi.deliverResult(callback, null);
    }

    final ClassifyApi controller;
    private final ObjectCallback callback;
}
