package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

/**
* OrderApi 成功请求Listener类
* <p>
* Filename: CopyOrderSuccessListener.java
*/

final class CopyOrderSuccessListener implements Response.Listener<BaseResEntity> {

    private final ObjectCallback callback;

    CopyOrderSuccessListener(ObjectCallback callback) {
        this.callback = callback;
    }

    /**
     * Serves copyOrder, which returns a BaseResEntity; the response goes to deliverResult
     * unchanged.
     */
    @Override
    public void onResponse(BaseResEntity response) {
        OrderApi.deliverResult(callback, response);
    }
}
