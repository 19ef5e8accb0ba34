/*
 * ApiRequest for one page of ResProductEntity results with type get. Only the page number varies
 * between calls, and every filter key is sent empty.
 */
package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;

import java.util.HashMap;
import java.util.Map;

/**
* 商品列表请求class
*
* 
* Filename: ProductPageRequest.java
*/

final class ProductPageRequest extends ApiRequest<ResProductEntity> {


    private final int page;
    ProductPageRequest(String url,
                       Response.Listener<ResProductEntity> listener,
                       Response.ErrorListener errorListener, int page) {
        super(url, listener, errorListener);
        this.page = page;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", "get");
        // The querystring, categoryid, markid and npartno keys are always present as empty strings
        // rather than omitted, unlike the optional filters in DealRefundRequest.
        params.put("querystring", "");
        params.put("categoryid", "");
        params.put("currentPage", String.valueOf(page));
        params.put("markid", "");
        params.put("npartno", "");
        // The page size is fixed at 40, and the page number is sent as decimal text.
        params.put("pageSize", String.valueOf(40));
        return params;
    }
}
