package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.lib.volley.aa;
import com.cyvirel.esunny.mbl.core.lib.volley.u;

/**
 * 地址新增请求异步回调监听
 */
final class AddressErrorListener implements u {

    private final ObjectCallback callback;

    AddressErrorListener(final AddressApi owner, final ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(final aa error) {
        // The error detail is discarded and the callback gets null, which callers must treat as
        // failure.
        AddressApi.deliverResult(callback, null);
    }
}
