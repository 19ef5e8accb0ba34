/*
 * Volley success listener for the refundWait list that passes each RetWaitProductEntityWapper to
 * OrderApi.deliverResult. WaitRefundErrorListener sends null to the same method on failure.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.ret.RetWaitProductEntityWapper;

/**
* 待面价成功Listener
* <p>
* Filename: WaitRefundSuccessListener.java
*/

final class WaitRefundSuccessListener implements Response.Listener<RetWaitProductEntityWapper> {

    private final ObjectCallback callback;

    WaitRefundSuccessListener(ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(RetWaitProductEntityWapper response) {
        OrderApi.deliverResult(callback, response);
    }

}
