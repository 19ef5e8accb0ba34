/*
 * Paged product-list request for one nearby department, filtered by a query string, that returns a
 * ResProductEntity.
 */
package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;
import com.cyvirel.esunny.mbl.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

final class NearbyProductRequest extends ApiRequest<ResProductEntity> {
    private final String nearDeptId;
    private final String queryString;
    private final int page;

    NearbyProductRequest(NearbyApi owner, String url, Response.Listener<ResProductEntity> success,
                         Response.ErrorListener error, String nearDeptId, String queryString, int page) {
        super(url, success, error);
        this.nearDeptId = nearDeptId;
        this.queryString = queryString;
        this.page = page;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // These two values go through nullToEmpty, so a missing id or query is sent as an empty
        // value.
        params.put("nearDeptId", StringUtils.nullToEmpty(nearDeptId));
        params.put("querystring", StringUtils.nullToEmpty(queryString));
        // The page number is sent as given, and no lower bound is checked.
        params.put("currentPage", String.valueOf(page));
        // The page size is fixed at 40 here and is not a constructor argument.
        params.put("pageSize", String.valueOf(40));
        return params;
    }
}
