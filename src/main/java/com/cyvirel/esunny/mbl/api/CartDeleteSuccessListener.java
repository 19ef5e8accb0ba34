/*
 * Success listener for cart deletion that casts the parsed response to BaseResEntity and hands it
 * to the caller's ObjectCallback through CartController.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

/**
 * 用于针对控制器的数据返回.
 */
final class CartDeleteSuccessListener implements Response.Listener {

    /**
     * 需要承接处理的购物车控制器.
     */
    final CartController cartController;

    /**
     * 当前数据监听器，由该控制器承接.
     */
    private final ObjectCallback listener;

    /**
     * 构造函数.
     *
     * @param controller 购物车控制器
     * @param callback 回调监听器
     */
    CartDeleteSuccessListener(CartController controller, ObjectCallback callback) {
        cartController = controller;
        listener = callback;
    }

    @Override
    public final void onResponse(Object response) {
        // Throws ClassCastException if the response is anything other than a BaseResEntity, so the
        // request's declared type must stay BaseResEntity.
        cartController.deliverResult(listener, (BaseResEntity) response);
    }
}
