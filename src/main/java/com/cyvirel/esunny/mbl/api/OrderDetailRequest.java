package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.OrderDetailEntity;

import java.util.HashMap;
import java.util.Map;

/**
* OrderApi 订单详情请求类
* <p>
* Filename: OrderDetailRequest.java
*/
final class OrderDetailRequest extends ApiRequest<OrderDetailEntity> {

    private final String orderId;

    OrderDetailRequest(String url, Response.Listener<OrderDetailEntity> listener, Response.ErrorListener errorListener, String orderId) {
        super(url, listener, errorListener);
        this.orderId = orderId;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        // The key is lowercase orderid, unlike CloseOrderRequest. A null orderId is still put,
        // because HashMap accepts null values.
        params.put("orderid", orderId);
        return params;
    }


}
