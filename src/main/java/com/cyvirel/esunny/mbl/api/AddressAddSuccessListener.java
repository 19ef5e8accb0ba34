/*
 * Receives the parsed reply of an address-add request and passes it, cast to BaseResEntity, to the
 * caller's ObjectCallback through AddressApi.deliverResult.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

/**
 * 地址新增请求异步回调监听
 */
final class AddressAddSuccessListener implements Response.Listener {

    private final ObjectCallback callback;

    AddressAddSuccessListener(final AddressApi owner, final ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(final Object response) {
        // A reply of any other type would throw ClassCastException here.
        AddressApi.deliverResult(callback,(BaseResEntity) response);
    }
}
