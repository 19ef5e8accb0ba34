/*
 * Request for the cart contents. It carries no data of its own and sends a single parameter, type
 * "get".
 */
package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.ResCartEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 购物车列表请求.
 *
 */
final class CartListRequest extends ApiRequest<ResCartEntity> {

    /**
     * 当前购物车控制类,用于关联.
     */
    final CartController cartController;

    /**
     * 购物车列表请求.
     *
     * @param controller 购物车控制器
     * @param url     url
     * @param listener 监听数据
     * @param error   错误监听
     */
    CartListRequest(CartController controller, String url,
                    Response.Listener listener, Response.ErrorListener error) {
        super(url, listener, error);
        // Kept to link the request to its controller. Nothing in this request reads it.
        cartController = controller;
    }

    /**
     * 参数定义.
     */
    @Override
    public final Map<String, String> getParams() {
        // Builds a new map on each call, always with exactly one entry: type=get.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "get");
        return params;
    }
}
