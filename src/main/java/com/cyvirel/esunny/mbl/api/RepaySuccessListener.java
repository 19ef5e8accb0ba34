package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.lib.volley.v;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

/**
* 还款请求成功的Listener
*
* 
* Filename: RepaySuccessListener.java
*/

 final class RepaySuccessListener implements v<BaseResEntity> {

    private final ObjectCallback callback;

    RepaySuccessListener(ObjectCallback callback) {
        this.callback = callback;
    }

    /**
     * Forwards the response untouched to OrderApi.deliverResult; no status check is done at this
     * point.
     */
    @Override
    public void a(BaseResEntity response) {
        OrderApi.deliverResult(callback, response);
    }


}
