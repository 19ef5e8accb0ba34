package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.VolleyError;
import com.android.volley.Response;

/**
* OrderApi 订单详情错误类Listener
* <p>
* Filename: OrderDetailErrorListener.java
*/

final class OrderDetailErrorListener implements Response.ErrorListener {

    private final ObjectCallback callback;

    OrderDetailErrorListener(ObjectCallback callback) {
        this.callback = callback;
    }

    /**
     * Any failure becomes a null result for the callback, with the error itself discarded.
     */
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        OrderApi.deliverResult(callback, null);
    }
}
