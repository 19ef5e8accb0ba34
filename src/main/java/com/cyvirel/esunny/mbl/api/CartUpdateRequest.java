/*
 * Holds the cart line id, the new quantity and the unit for a cart update, and exposes them as
 * request parameters with the operation marked as upd. CartController.updateCartItem builds it;
 * the fields are final, so each change needs a new request.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 购物车更新
 *
 */
final class CartUpdateRequest extends ApiRequest<BaseResEntity> {

    private final String cartId;
    private final String quantity;
    private final String unit;

    CartUpdateRequest(final CartController owner, final String url,
                      final Response.Listener listener,
                      final Response.ErrorListener errorListener,
                      final String cartId,
                      final String quantity,
                      final String unit) {
        super(url, listener, errorListener);
        this.cartId = cartId;
        this.quantity = quantity;
        this.unit = unit;
    }

    @Override
    public Map<String, String> getParams() {
        final Map<String, String> params = new HashMap<>();
        params.put("type", "upd");
        // Null values are stored as given, since HashMap accepts null.
        params.put("cartid", this.cartId);
        params.put("quantity", this.quantity);
        params.put("unit", this.unit);
        return params;
    }

}
