/*
 * Builds the parameters for signing an order: only the order id, under the key orderId. The reply
 * is parsed as BaseResEntity.
 */
package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

import java.util.HashMap;
import java.util.Map;

final class SignOrderRequest extends ApiRequest<BaseResEntity> {
    SignOrderRequest(OrderApi orderApi, String url, Response.Listener listener, Response.ErrorListener errorListener, String orderId) {
        super(url, listener, errorListener);
        this.api = orderApi;
        this.orderId = orderId;
    }

    final OrderApi api;
    private final String orderId;

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        // A null orderId is put as is, with no nullToEmpty step.
        params.put("orderId", orderId);
        return params;
    }
}
