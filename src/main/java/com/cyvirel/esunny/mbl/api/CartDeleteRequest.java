/*
 * Request that deletes one cart entry. It stores a cart id and sends it with type "del" to the URL
 * it is given.
 */
package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 删除购物车请求.
 *
 */
final class CartDeleteRequest extends ApiRequest<BaseResEntity> {

    /**
     * 当前购物车控制类,用于关联.
     */
    final CartController cartController;

    /**
     * 购物车id.
     */
    private final String cartId;

    /**
     * 待删除的购物车ID.
     *
     * @param controller 购物车控制器
     * @param url     url
     * @param listener 数据监听
     * @param error   错误监听
     * @param cartId 购物车ID
     */
    CartDeleteRequest(CartController controller, String url,
            Response.Listener listener, Response.ErrorListener error,
            String cartId) {
        super(url, listener, error);
        cartController = controller;
        // Final, so it is fixed after construction and read later by getParams.
        this.cartId = cartId;
    }

    /**
     * 参数定义.
     */
    @Override
    public final Map<String, String> getParams() {
        // Built anew on each call. For cartId "7" the map is type=del and cartid=7. A null cartId
        // is stored as a null value.
        Map<String, String> params = new HashMap<>();
        params.put("type", "del");
        params.put("cartid", cartId);
        return params;
    }
}
