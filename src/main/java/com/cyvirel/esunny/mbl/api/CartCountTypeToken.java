/*
 * Gson TypeToken subclass that names CartCntEntity as the response type of the cart count request.
 */
package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.CartCntEntity;

/**
 * 购物车数量返回数据的类型.
 *
 */
final class CartCountTypeToken extends TypeToken<CartCntEntity> {

    /**
     * 当前购物车控制器.
     */
    final CartController cartController;

    /**
     * 构造函数.
     *
     * @param controller 购物车控制器
     */
    CartCountTypeToken(CartController controller) {
        // Gson reads the type argument from this subclass's generic superclass.
        super();
        cartController = controller;
    }
}
