package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.VolleyError;
import com.android.volley.Response;

/**
 * 省份请求异步回调监听
 *
 */
final class ProvinceErrorListener implements Response.ErrorListener {

    private final ObjectCallback callback;

    ProvinceErrorListener(AddressApi addressApi, final ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Failure reaches the callback only as null. The error object is not passed on.
        AddressApi.deliverResult(callback,null);
    }
}
