/*
 * Builds the parameters for confirming an order's mobile validation code: the order id, the code
 * that was entered, a type marker and a fixed isSales flag. The reply is parsed as
 * OrderDetailEntity.
 */
package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.OrderDetailEntity;

import java.util.HashMap;
import java.util.Map;

final class ConfirmCodeRequest extends ApiRequest<OrderDetailEntity> {
    final OrderApi api;

    ConfirmCodeRequest(OrderApi orderApi, String url, Response.Listener listener, Response.ErrorListener errorListener,
                    String orderId, String validateCode) {
        super(url, listener, errorListener);
        this.api = orderApi;
        this.orderId = orderId;
        this.validateCode = validateCode;
    }

    private final String orderId;
    private final String validateCode;

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        // This type value, not the URL, marks the call as a confirmation; SendOrderCodeRequest
        // sends "send" to the same endpoint, and isSales is always "0" here.
        params.put("type", "confim");
        params.put("orderid", orderId);
        params.put("mobileValidateCode", validateCode);
        params.put("isSales", "0");
        return params;
    }

}
