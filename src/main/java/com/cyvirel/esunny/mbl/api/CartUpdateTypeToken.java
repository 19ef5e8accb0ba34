/*
 * Gson TypeToken subclass that names BaseResEntity as the parsed type of a cart update response.
 */
package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

/**
 * BaseResEntity 返回数据的类型.
 *
 */
final class CartUpdateTypeToken extends TypeToken<BaseResEntity> {

    /**
     * 当前购物车控制器.
     */
    final CartController cartController;

    /**
     * 构造函数.
     *
     * @param controller 购物车相关请求的控制器
     */
    CartUpdateTypeToken(CartController controller) {
        // Gson reads BaseResEntity from this subclass's generic superclass.
        super();
        cartController = controller;
    }
}
