/*
 * Volley success listener for the repay call that forwards the BaseResEntity, unchanged, to
 * OrderApi.deliverResult, where any status check is left to that method or the callback.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

/**
* 还款请求成功Listener
*
* 
* Filename: RepaySuccessListener.java
*/

final class RepaySuccessListener implements Response.Listener<BaseResEntity> {

    private final ObjectCallback callback;

    RepaySuccessListener(ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(BaseResEntity response) {
        OrderApi.deliverResult(callback, response);
    }
}
