/*
 * ApiRequest for one page of RetDealOrderEntityWapper results, with refundType fixed to
 * refundDeal. The page number and two optional filters are stored at construction, and getParams
 * turns them into string parameters.
 */
package com.cyvirel.esunny.mbl.api;

import android.text.TextUtils;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.ret.RetDealOrderEntityWapper;

import java.util.HashMap;
import java.util.Map;

/**
* 待议价请求ApiRequest类
*
* 
* Filename: DealRefundRequest.java
*/

final class DealRefundRequest extends ApiRequest<RetDealOrderEntityWapper> {


    private final int page;
    private final String orderStatus;
    private final String innoc;

    DealRefundRequest(String url,
                      Response.Listener<RetDealOrderEntityWapper> listener,
                      Response.ErrorListener errorListener, int page, String innoc, String orderStatus) {
        super(url, listener, errorListener);
        this.page = page;
        this.innoc = innoc;
        this.orderStatus = orderStatus;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        // The int page is sent as its decimal text, e.g. 3 becomes "3".
        params.put("currentPage", String.valueOf(page));
        // The page size is fixed at 40, the same value that ProductPageRequest and
        // WaitRefundRequest send.
        params.put("pageSize", String.valueOf(40));
        params.put("refundType", "refundDeal");
        // TextUtils.isEmpty treats null and "" alike, so a blank filter leaves out the key instead
        // of sending an empty value.
        if (!TextUtils.isEmpty(innoc)) {
            params.put("innoc", innoc);
        }
        if (!TextUtils.isEmpty(orderStatus)) {
            params.put("orderStatus", orderStatus);
        }
        return params;
    }
}
