/*
 * Reports a failed address-add request to the caller by passing null, rather than an entity, to
 * its ObjectCallback.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.VolleyError;
import com.android.volley.Response;

/**
 * 地址新增请求异步回调监听
 */
final class AddressAddErrorListener implements Response.ErrorListener {

    private final ObjectCallback callback;

    AddressAddErrorListener(final AddressApi owner, final ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        // The error detail is dropped, so callers must treat a null result as failure.
        AddressApi.deliverResult(callback, null);
    }
}
