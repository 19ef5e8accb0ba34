package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.CartCntEntity;

import java.util.Map;

/**
 * 购物车数量请求.
 *
 */
final class CartCountRequest extends ApiRequest<CartCntEntity> {

    /**
     * 当前购物车控制类,用于关联.
     */
    final CartController cartController;

    /**
     * 购物车数量请求.
     *
     * @param controller 购物车控制器
     * @param url     url
     * @param listener 监听数据
     * @param error   错误监听
     */
    CartCountRequest(CartController controller, String url,
            Response.Listener listener, Response.ErrorListener error) {
        super(url, listener, error);
        cartController = controller;
    }

    /**
     * 参数定义, 无额外参数.
     */
    @Override
    public final Map<String, String> getParams() {
        // Returns null, not an empty map, unlike the delete, add and list requests. Anything
        // reading these parameters must accept null.
        return null;
    }
}
