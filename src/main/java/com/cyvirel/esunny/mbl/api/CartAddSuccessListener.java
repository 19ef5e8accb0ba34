/*
 * Hands the parsed reply of an add-to-cart request, cast to CartCntEntity, to the caller's
 * ObjectCallback through CartController.deliverResult, which comes from ApiClient.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.CartCntEntity;

/**
 * 购物车异步回调监听
 */
final class CartAddSuccessListener implements Response.Listener {

    private final ObjectCallback callback;

    CartAddSuccessListener(CartController cartController, final ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(final Object response) {
        CartController.deliverResult(callback,(CartCntEntity) response);
    }
}
