/*
 * Passes the parsed province list, cast to the raw RetEntity type, to the caller's ObjectCallback
 * through AddressApi.deliverResult; the error path sends null instead.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.RetEntity;

/**
 * 地址请求成功回调监听
 *
 */
final class ProvinceSuccessListener implements Response.Listener {

    private final ObjectCallback callback;

    ProvinceSuccessListener(AddressApi addressApi, final ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(final Object response) {
        AddressApi.deliverResult(callback, (RetEntity) response);
    }
}
