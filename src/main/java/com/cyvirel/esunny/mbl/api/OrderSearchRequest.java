/*
 * Builds the paging parameters for the order list: page number, a fixed page size and the order
 * status filter, all as Strings. The reply is parsed as ResOrderEntity.
 */
package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.ResOrderEntity;
import com.cyvirel.esunny.mbl.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

final class OrderSearchRequest extends ApiRequest<ResOrderEntity> {
    final OrderApi api;

    OrderSearchRequest(OrderApi orderApi, String url, Response.Listener listener, Response.ErrorListener errorListener, int currentPage, String orderStatus) {
        super(url, listener, errorListener);
        this.api = orderApi;

        this.currentPage = currentPage;
        this.orderStatus = orderStatus;
    }

    private final String orderStatus;
    private final int currentPage;

    /**
     * Every page asks for 40 orders; no constructor argument changes it.
     */
    private static final int PAGE_SIZE = 40;

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        // String.valueOf turns the page number into text, so page 3 is sent as "3".
        params.put("currentPage", String.valueOf(currentPage));

        params.put("pageSize", String.valueOf(PAGE_SIZE));

        params.put("orderStatus", StringUtils.nullToEmpty(orderStatus));

        return params;
    }
}
