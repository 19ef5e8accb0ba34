/*
 * Error listener for cart deletion that reports any failure as a null result through
 * CartController.deliverResult.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.VolleyError;
import com.android.volley.Response;

/**
 * 基本的请求监听在控制器上处理.
 *
 */
final class CartDeleteErrorListener implements Response.ErrorListener {

    /**
     * Controller whose deliverResult routes the null result to listener.
     */
    final CartController cartController;

    /**
     * 监听类.
     */
    private final ObjectCallback listener;

    /**
     * 构造函数.
     *
     * @param controller 购物车控制器
     * @param callback 回调监听器
     */
    CartDeleteErrorListener(CartController controller, ObjectCallback callback) {
        cartController = controller;
        listener = callback;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The VolleyError is not forwarded. Null alone marks the failure.
        cartController.deliverResult(listener, null);
    }

}
