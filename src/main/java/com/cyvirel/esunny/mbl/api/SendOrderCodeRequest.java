/*
 * Builds the parameters that ask for a validation code to be sent for an order: type "send" and
 * the order id under the lowercase key orderid. The reply is parsed as OrderDetailEntity.
 */
package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.OrderDetailEntity;

import java.util.HashMap;
import java.util.Map;

final class SendOrderCodeRequest extends ApiRequest<OrderDetailEntity> {
    final OrderApi api;

    SendOrderCodeRequest(OrderApi orderApi, String url, Response.Listener listener, Response.ErrorListener errorListener,
                    String orderId) {
        super(url, listener, errorListener);
        this.api = orderApi;
        this.orderId = orderId;
    }

    private final String orderId;


    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        // ConfirmCodeRequest uses the same endpoint and the same orderid key, so this type value
        // is what tells the two apart.
        params.put("type", "send");
        params.put("orderid", orderId);
        return params;
    }

}
