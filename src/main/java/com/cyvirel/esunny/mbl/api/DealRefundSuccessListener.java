/*
 * Volley success listener for the refundDeal list that hands each RetDealOrderEntityWapper to
 * OrderApi.deliverResult. DealRefundErrorListener routes failures to the same method as null.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.ret.RetDealOrderEntityWapper;

/**
* 待议价成功Listener
* <p>
* Filename: DealRefundSuccessListener.java
*/

final class DealRefundSuccessListener implements Response.Listener<RetDealOrderEntityWapper> {

    private final ObjectCallback callback;

    DealRefundSuccessListener(ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(RetDealOrderEntityWapper response) {
        OrderApi.deliverResult(callback, response);
    }


}
