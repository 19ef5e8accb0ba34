/*
 * Builds the order-preview parameters from either a product shopping list or a cart list. The
 * chosen list is wrapped in a map under the key "data" and serialized with JsonUtils.toJson into
 * the json parameter, while the type parameter names the list's source.
 */
package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.OrderDetailEntity;
import com.cyvirel.esunny.mbl.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

final class SubmitPreRequest extends ApiRequest<OrderDetailEntity> {
    final OrderApi api;

    SubmitPreRequest(OrderApi orderApi, String url, Response.Listener listener, Response.ErrorListener errorListener,
	    ArrayList shoppingList, ArrayList cartList) {
	super(url, listener, errorListener);
	this.api = orderApi;
	this.shoppingList = shoppingList;
	this.cartList = cartList;
    }

    private final ArrayList cartList;

    private final ArrayList shoppingList;

    @SuppressWarnings("unchecked")
    @Override
    public final Map<String, String> getParams() {

	Map<String, String> params = new HashMap<String, String>();
	Map<String, Object> data = new HashMap<String, Object>();
	String type;
	// the shopping list takes precedence over the cart
	if (shoppingList != null) {
	    data.put("data", shoppingList);
	    type = "shoppinglist";
	    params.put("type", type);

	} else if (cartList != null) {
	    data.put("data", cartList);
	    type = "cart";
	    params.put("type", type);

	}
	// json is put even when both lists are null; in that case data is an empty map and no type key
	// is sent.
	params.put("json", JsonUtils.toJson(data));

	return params;
    }

}
