package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.lib.volley.v;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

/**
* 卖家请求成功Listener
*
* 
* Filename: SellerSuccessListener2.java
*/

final class SellerSuccessListener2 implements v<BaseResEntity> {

    private final ObjectCallback callback;

    SellerSuccessListener2(ObjectCallback callback) {
        this.callback = callback;
    }

    /**
     * Passes the response unchanged to OrderApi.deliverResult, so the callback gets exactly what
     * arrives, including null.
     */
    @Override
    public void a(BaseResEntity response) {
        OrderApi.deliverResult(callback, response);
    }
}
