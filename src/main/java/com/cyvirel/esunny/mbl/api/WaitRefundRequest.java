/*
 * ApiRequest for one page of RetWaitProductEntityWapper results, with refundType fixed to
 * refundWait. It mirrors DealRefundRequest but uses a pname filter in place of innoc.
 */
package com.cyvirel.esunny.mbl.api;

import android.text.TextUtils;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.ret.RetWaitProductEntityWapper;

import java.util.HashMap;
import java.util.Map;

/**
* 待面价请求类
* <p>
* Filename: WaitRefundRequest.java
*/

final class WaitRefundRequest extends ApiRequest<RetWaitProductEntityWapper> {


    private final int page;
    private final String pname;
    private final String orderStatus;

    WaitRefundRequest(String url,
                      Response.Listener<RetWaitProductEntityWapper> listener,
                      Response.ErrorListener errorListener, int page, String orderStatus) {
        super(url, listener, errorListener);
        this.page = page;
        // pname is always null, so the check in getParams never adds a pname key and only
        // orderStatus can narrow the list.
        this.pname = null;
        this.orderStatus = orderStatus;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("currentPage", String.valueOf(page));
        // The page size is fixed at 40, the same as in DealRefundRequest.
        params.put("pageSize", String.valueOf(40));
        params.put("refundType", "refundWait");
        if (!TextUtils.isEmpty(pname)) {
            params.put("pname", pname);
        }
        // A null or empty orderStatus leaves the key out.
        if (!TextUtils.isEmpty(orderStatus)) {
            params.put("orderStatus", orderStatus);
        }
        return params;
    }
}
