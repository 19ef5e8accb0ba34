/*
 * Volley error listener for the refundWait list request that reports every failure to
 * OrderApi.deliverResult as a null response.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.VolleyError;
import com.android.volley.Response;

/**
* 待面价错误处理类
* <p>
* Filename: WaitRefundErrorListener.java
*/

final class WaitRefundErrorListener implements Response.ErrorListener {

    private final ObjectCallback callback;

    WaitRefundErrorListener(ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        OrderApi.deliverResult(callback, null);
    }

}
