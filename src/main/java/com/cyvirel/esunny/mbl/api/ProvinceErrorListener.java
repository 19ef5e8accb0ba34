/*
 * Reports a failed province lookup by passing null to the caller's ObjectCallback through
 * AddressApi.deliverResult, so a null result means the request failed.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.VolleyError;
import com.android.volley.Response;

/**
 * 地址请求失败回调监听
 *
 */
final class ProvinceErrorListener implements Response.ErrorListener {

    private final ObjectCallback callback;

    ProvinceErrorListener(AddressApi addressApi, final ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        AddressApi.deliverResult(callback,null);
    }
}
