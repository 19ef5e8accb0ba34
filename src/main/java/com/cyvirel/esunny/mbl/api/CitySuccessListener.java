/*
 * Passes the parsed city list, cast to the raw RetEntity type, to the caller's ObjectCallback
 * through AddressApi.deliverResult.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.RetEntity;

/**
 * 城市请求异步回调监听
 *
 */
final class CitySuccessListener implements Response.Listener {

    private final ObjectCallback callback;

    CitySuccessListener(AddressApi addressApi, final ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(final Object response) {
        // The raw cast checks only RetEntity, not its element type.
        AddressApi.deliverResult(callback, (RetEntity) response);
    }
}
