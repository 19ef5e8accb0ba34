/*
 * Nearby-shop request that takes its only parameter, deptId, from the owner's settings and expects
 * a NearbyShopWapper.
 */
package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.NearbyShopWapper;
import com.cyvirel.esunny.mbl.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求用户附近部门
 */
final class NearbyShopRequest extends ApiRequest<NearbyShopWapper> {
    /**
     * Held so that the department id is read from settings when the parameters are built, not when
     * the request is created.
     */
    private final NearbyApi owner;

    NearbyShopRequest(NearbyApi owner, String url, Response.Listener<NearbyShopWapper> success, Response.ErrorListener error) {
        super(url, success, error);
        this.owner = owner;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("deptId", StringUtils.nullToEmpty(owner.settings.getDeptId()));
        return params;
    }
}
