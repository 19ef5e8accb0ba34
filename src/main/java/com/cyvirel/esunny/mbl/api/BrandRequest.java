package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.lib.volley.u;
import com.cyvirel.esunny.mbl.core.lib.volley.v;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.ResBrandEntity;

import java.util.Map;

/**
 * Brand request that sends no form parameters.
 */
final class BrandRequest extends ApiRequest<ResBrandEntity> {

    BrandRequest(ClassifyApi controller, String url, v listener, u errorListener) {
        super(url, listener, errorListener, (byte) 0);
        this.controller = controller;
    }

    @Override
    public final Map<String, String> getParams() {
        // Returns null, not an empty map.
        return null;
    }

    final ClassifyApi controller;
}
