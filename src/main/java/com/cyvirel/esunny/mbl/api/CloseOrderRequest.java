/*
 * ApiRequest for a BaseResEntity whose only parameter is the order id given at construction. The
 * listener and error listener passed to the constructor receive the parsed result or the failure.
 */
package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

import java.util.HashMap;
import java.util.Map;

/**
* 订单Id请求类
* <p>
* Filename: CloseOrderRequest.java
*/
final class CloseOrderRequest extends ApiRequest<BaseResEntity> {

    private final String orderId;

    CloseOrderRequest(String url, Response.Listener<BaseResEntity> listener,
                   Response.ErrorListener errorListener, String orderId) {
        super(url, listener, errorListener);
        this.orderId = orderId;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        // The key is camel-case orderId, while OrderDetailRequest and RepayRequest send lowercase
        // orderid; a null id is still put, since HashMap allows null values.
        params.put("orderId", orderId);
        return params;
    }
}
