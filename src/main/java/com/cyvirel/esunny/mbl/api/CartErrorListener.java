package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.lib.volley.aa;
import com.cyvirel.esunny.mbl.core.lib.volley.u;

/**
 * 购物车请求失败回调监听
 */
final class CartErrorListener implements u {

    private final ObjectCallback callback;

    CartErrorListener(CartController cartController, final ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(aa volleyError) {
        // The error is dropped and null is delivered, so update callers must treat null as
        // failure.
        CartController.deliverResult(callback,null);
    }
}
