/*
 * Volley success listener for the close-order call that forwards the BaseResEntity, unchecked, to
 * OrderApi.deliverResult. CloseOrderErrorListener sends null to the same method on failure.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

/**
* 关闭订单请求成功的Listener
*
* 
* Filename: CloseOrderSuccessListener.java
*/

 final class CloseOrderSuccessListener implements Response.Listener<BaseResEntity> {

    private final ObjectCallback callback;

    CloseOrderSuccessListener(ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(BaseResEntity response) {
        OrderApi.deliverResult(callback, response);
    }


}
