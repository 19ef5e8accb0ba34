/*
 * Builds a ResBrandEntity request that sends no form parameters and relies on the URL alone.
 */
package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.ResBrandEntity;

import java.util.Map;

final class BrandRequest extends ApiRequest<ResBrandEntity> {

    BrandRequest(ClassifyApi controller, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
        this.controller = controller;
    }

    /**
     * Returns null instead of an empty map, so this class contributes no form fields to the
     * request.
     */
    @Override
    public final Map<String, String> getParams() {
        return null;
    }

    final ClassifyApi controller;
}
