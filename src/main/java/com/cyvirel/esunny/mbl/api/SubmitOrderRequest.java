/*
 * Holds the checkout choices for one order and turns them into request parameters. The constructor
 * copies eight Strings into final fields, and getParams writes them under the server's keys,
 * several of them lowercase (orderid, paytype, addressno). The reply is parsed as
 * ResVerifyOrderEntity.
 */
package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.ResVerifyOrderEntity;
import com.cyvirel.esunny.mbl.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

final class SubmitOrderRequest extends ApiRequest<ResVerifyOrderEntity> {
    final OrderApi api;

    /**
     * All eight arguments are Strings taken by position; OrderApi.submitOrder passes them in this
     * same order.
     */
    SubmitOrderRequest(OrderApi orderApi, String url, Response.Listener listener, Response.ErrorListener errorListener, String orderId,
                    String payType, String comment, String remark, String reqArrivedDate,
                    String shipType, String addressNo, String isSmsToEmp) {
        super(url, listener, errorListener);

        this.api = orderApi;
        this.orderId = orderId;
        this.payType = payType;
        this.comment = comment;
        this.remark = remark;
        this.reqArrivedDate = reqArrivedDate;
        this.shipType = shipType;
        this.addressNo = addressNo;
        this.isSmsToEmp = isSmsToEmp;

    }

    private final String addressNo;
    private final String shipType;

    private final String reqArrivedDate;
    private final String remark;
    private final String comment;

    private final String payType;
    private final String orderId;
    private final String isSmsToEmp;


    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        // The first four values go through StringUtils.nullToEmpty before they are put.
        params.put("orderid", StringUtils.nullToEmpty(orderId));
        params.put("paytype", StringUtils.nullToEmpty(payType));
        params.put("comment", StringUtils.nullToEmpty(comment));
        params.put("remark", StringUtils.nullToEmpty(remark));
        // The last four values are put exactly as given, so a null argument stays null in the map,
        // which HashMap allows.
        params.put("reqArrivedDate", reqArrivedDate);
        params.put("shipType", shipType);
        params.put("addressno", addressNo);
        params.put("isSmsToEmp", isSmsToEmp);
        return params;
    }

}
