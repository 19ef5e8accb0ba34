package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.VolleyError;
import com.android.volley.Response;

/**
* 还款请求的onErrorListener类
*
* 
* Filename: RepayErrorListener.java
*/

 final class RepayErrorListener implements Response.ErrorListener {

    private final ObjectCallback callback;

    RepayErrorListener(ObjectCallback callback) {
        this.callback = callback;
    }

    /**
     * Failure reaches the callback only as a null result; the error details are not passed on.
     */
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        OrderApi.deliverResult(callback, null);
    }

}
