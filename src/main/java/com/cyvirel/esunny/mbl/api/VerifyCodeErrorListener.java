/*
 * Volley error listener for a LoginController request: any error becomes a null result, passed to
 * the stored callback through the static LoginController.deliverResult.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.VolleyError;
import com.android.volley.Response;

final class VerifyCodeErrorListener implements Response.ErrorListener {

    VerifyCodeErrorListener(LoginController controller, ObjectCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // On failure the callback gets null and the error detail is lost.
        LoginController.deliverResult(callback, null);
    }

    final LoginController controller;
    /**
     * The callback is fixed at construction, so each listener instance answers one caller.
     */
    private final ObjectCallback callback;
}
