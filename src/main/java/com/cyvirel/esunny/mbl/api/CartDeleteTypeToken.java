/*
 * Gson TypeToken subclass that declares BaseResEntity as the parsed type of a cart deletion
 * response.
 */
package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

/**
 * 删除购物车返回数据的类型.
 *
 */
final class CartDeleteTypeToken extends TypeToken<BaseResEntity> {

    /**
     * 当前购物车控制器.
     */
    final CartController cartController;

    /**
     * 构造函数.
     *
     * @param controller 购物车控制器
     */
    CartDeleteTypeToken(CartController controller) {
        // Gson reads BaseResEntity from this subclass's generic superclass.
        super();
        cartController = controller;
    }
}
