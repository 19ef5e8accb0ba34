/*
 * Reports a failed cart-update request by passing null to the caller's ObjectCallback through
 * CartController.deliverResult, discarding the VolleyError.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.VolleyError;
import com.android.volley.Response;

/**
 * 购物车请求失败回调监听
 */
final class CartUpdateErrorListener implements Response.ErrorListener {

    private final ObjectCallback callback;

    CartUpdateErrorListener(CartController cartController, final ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        CartController.deliverResult(callback,null);
    }
}
