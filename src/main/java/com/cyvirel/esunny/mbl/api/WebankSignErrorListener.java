/*
 * Reports a failed electronic-signing request by passing null to the caller's ObjectCallback
 * through WebankController.deliverResult, inherited from ApiClient; the VolleyError is not passed
 * on.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.VolleyError;
import com.android.volley.Response;

/**
 * 微众行访问电子签约失败回调监听
 */
final class WebankSignErrorListener implements Response.ErrorListener {

    private final ObjectCallback callback;

    WebankSignErrorListener(final WebankController owner,
                            final ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        WebankController.deliverResult(callback, null);
    }
}
