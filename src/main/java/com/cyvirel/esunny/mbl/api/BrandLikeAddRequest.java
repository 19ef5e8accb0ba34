/*
 * Builds the brand-like request, typed as ResBrandLikeEntity, which asks the server to add a like
 * for one brand by sending type=add together with the brand id.
 */
package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.ResBrandLikeEntity;

import java.util.HashMap;
import java.util.Map;

final class BrandLikeAddRequest extends ApiRequest<ResBrandLikeEntity> {

    BrandLikeAddRequest(ClassifyApi controller, String url, Response.Listener listener, Response.ErrorListener errorListener, String
            brandId) {
        super(url, listener, errorListener);
        this.controller = controller;
        this.brandId = brandId;
    }

    /**
     * The id goes out under the key "brandid"; for a brandId of "12" the map is {"type": "add",
     * "brandid": "12"}, and a new map is built on each call.
     */
    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "add");
        params.put("brandid", brandId);
        return params;
    }

    final ClassifyApi controller;
    private final String brandId;
}
