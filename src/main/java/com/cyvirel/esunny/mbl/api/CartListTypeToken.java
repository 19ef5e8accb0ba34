/*
 * Gson TypeToken subclass that gives ResCartEntity as the parsed type of the cart list response.
 */
package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.ResCartEntity;

/**
 * 购物车列表返回数据的类型.
 *
 */
final class CartListTypeToken extends TypeToken<ResCartEntity> {

    /**
     * 当前购物车控制器.
     */
    final CartController cartController;

    /**
     * 构造函数.
     *
     * @param controller 购物车控制器
     */
    CartListTypeToken(CartController controller) {
        // The type argument comes from this subclass's generic superclass.
        super();
        cartController = controller;
    }
}
