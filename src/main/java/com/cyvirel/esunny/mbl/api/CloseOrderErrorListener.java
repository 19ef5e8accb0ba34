/*
 * Volley error listener for the close-order request. It drops the VolleyError and calls
 * OrderApi.deliverResult with a null response, so the callback sees any failure as an absent
 * result.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.VolleyError;
import com.android.volley.Response;

/**
* 关闭订单请求的onErrorListener类
*
* 
* Filename: CloseOrderErrorListener.java
*/

 final class CloseOrderErrorListener implements Response.ErrorListener {

    private final ObjectCallback callback;

    CloseOrderErrorListener(ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        OrderApi.deliverResult(callback, null);
    }

}
