/*
 * Builds the brand-fetch request whose reply is typed as ResBrandEntity and whose only form
 * parameter is type=get.
 */
package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.ResBrandEntity;

import java.util.HashMap;
import java.util.Map;

final class BrandGetRequest extends ApiRequest<ResBrandEntity> {

    BrandGetRequest(ClassifyApi controller, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
        this.controller = controller;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "get");
        return params;
    }

    final ClassifyApi controller;
}
