/*
 * ApiRequest for a BaseResEntity that sends five repayment fields, each stored at construction,
 * under lowercase keys.
 */
package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

import java.util.HashMap;
import java.util.Map;

/**
* 提交还款信息的Request类
*
* 
* Filename: RepayRequest.java
*/

final class RepayRequest extends ApiRequest<BaseResEntity> {

    private final String orderId;
    private final String repayType;
    private final String repayAccountName;
    private final String repayAccountNum;
    private final String sellerId;

    RepayRequest(String url,
                 Response.Listener<BaseResEntity> listener,
                 Response.ErrorListener errorListener, String orderId, String repayType,
                 String repayAccountName, String repayAccountNum, String sellerId) {
        super(url, listener, errorListener);
        this.orderId = orderId;
        this.repayType = repayType;
        this.repayAccountName = repayAccountName;
        this.repayAccountNum = repayAccountNum;
        this.sellerId = sellerId;
    }

    @Override
    public Map<String, String> getParams() {
        // No field is checked or trimmed; a null argument is still put, since HashMap permits null
        // values.
        Map<String, String> params = new HashMap<String, String>();
        // Lowercase orderid matches OrderDetailRequest but differs from the orderId key in
        // CloseOrderRequest.
        params.put("orderid", orderId);
        params.put("repaytype", repayType);
        params.put("repayaccountname", repayAccountName);
        params.put("repayaccountnum", repayAccountNum);
        // The seller id comes from the caller; nothing here looks it up.
        params.put("sellerid", sellerId);
        return params;
    }
}
