/*
 * Volley error listener for the refundDeal list request. Every failure reaches
 * OrderApi.deliverResult as a null response, and the VolleyError details are discarded.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.VolleyError;
import com.android.volley.Response;

/**
* OrderApi 销售退货明细错误类Listener
* <p>
* Filename: DealRefundErrorListener.java
*/

final class DealRefundErrorListener implements Response.ErrorListener {

    private final ObjectCallback callback;

    DealRefundErrorListener(ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        OrderApi.deliverResult(callback, null);
    }
}
