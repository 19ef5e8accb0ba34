/*
 * Product-detail request that sends a single pid parameter and expects a ResProductDetailEntity.
 */
package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.ResProductDetailEntity;

import java.util.HashMap;
import java.util.Map;

final class NearbyProductDetailRequest extends ApiRequest<ResProductDetailEntity> {
    private final String productId;

    NearbyProductDetailRequest(NearbyApi owner, String url, Response.Listener<ResProductDetailEntity> success,
                               Response.ErrorListener error, String productId) {
        super(url, success, error);
        this.productId = productId;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // Unlike the product list, the id does not go through nullToEmpty, so a null productId
        // stays a null value in the map.
        params.put("pid", productId);
        return params;
    }
}
