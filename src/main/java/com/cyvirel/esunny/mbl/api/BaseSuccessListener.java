package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.lib.volley.v;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

/**
* OrderApi 成功请求Listener类
* <p>
* Filename: BaseSuccessListener.java
*/

final class BaseSuccessListener implements v<BaseResEntity> {

    private final ObjectCallback callback;

    BaseSuccessListener(ObjectCallback callback) {
        this.callback = callback;
    }

    /**
     * Shared by OrderApi calls returning BaseResEntity; the response goes to deliverResult
     * unchanged.
     */
    @Override
    public void a(BaseResEntity response) {
        OrderApi.deliverResult(callback, response);
    }
}
