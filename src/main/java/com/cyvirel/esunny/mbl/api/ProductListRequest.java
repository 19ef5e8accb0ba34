/*
 * Builds a paged, sorted product-list request typed as ResProductEntity. Each call sends the page
 * number, a fixed page size and the two sort values as form parameters.
 */
package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;

import java.util.HashMap;
import java.util.Map;

final class ProductListRequest extends ApiRequest<ResProductEntity> {

    ProductListRequest(HeleMarketController controller, String url, Response.Listener listener, Response.ErrorListener errorListener,
                       int currentPage, String orderBy, String orderByType) {
        super(url, listener, errorListener);
        this.controller = controller;
        this.currentPage = currentPage;
        this.orderBy = orderBy;
        this.orderByType = orderByType;
    }

    /**
     * A new map is built on each call; for page 3 with orderBy "price" and orderByType "asc" it is
     * {"currentPage": "3", "pageSize": "40", "orderBy": "price", "orderByType": "asc"}.
     */
    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("currentPage", String.valueOf(currentPage));
        // The page size is always 40, so a caller cannot change it and page n covers the items
        // from 40(n-1)+1 through 40n.
        params.put("pageSize", String.valueOf(40));
        // Both sort strings go out exactly as given, with no check or default.
        params.put("orderBy", orderBy);
        params.put("orderByType", orderByType);
        return params;
    }

    final HeleMarketController controller;

    private final String orderBy;
    private final String orderByType;
    private final int currentPage;
}
