/*
 * Reports a failed city lookup by passing null to the caller's ObjectCallback through
 * AddressApi.deliverResult, dropping the error detail.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.VolleyError;
import com.android.volley.Response;

/**
 * 城市请求异步回调监听
 *
 */
final class CityErrorListener implements Response.ErrorListener {

    private final ObjectCallback callback;

    CityErrorListener(AddressApi addressApi, final ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        AddressApi.deliverResult(callback,null);
    }
}
