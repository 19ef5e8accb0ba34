package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.lib.volley.v;
import com.cyvirel.esunny.mbl.entity.RetEntity;

/**
 * 地址请求成功回调监听
 *
 */
final class AddressRetSuccessListener implements v {

    private final ObjectCallback callback;

    AddressRetSuccessListener(AddressApi addressApi, final ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(final Object response) {
        // Cast to the raw RetEntity with no element type. A response of any other type throws
        // ClassCastException.
        RetEntity entity = (RetEntity) response;
        AddressApi.deliverResult(callback, entity);
    }
}
