/*
 * Volley error listener for the repay request that passes null to OrderApi.deliverResult on any
 * failure, so the callback sees no response object.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.VolleyError;
import com.android.volley.Response;

/**
* 还款请求错误处理Listener
* <p>
* Filename: RepayErrorListener.java
*/

final class RepayErrorListener implements Response.ErrorListener {

    private final ObjectCallback callback;

    RepayErrorListener(ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        OrderApi.deliverResult(callback, null);
    }
}
