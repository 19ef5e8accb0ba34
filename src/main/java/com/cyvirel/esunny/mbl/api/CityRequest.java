/*
 * Asks for the cities of one province, keyed by provinceCode, with the reply parsed as a RetEntity
 * of CityEntity.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.RetEntity;
import com.cyvirel.esunny.mbl.entity.address.CityEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 城市请求
 *
 */
final class CityRequest extends ApiRequest<RetEntity<CityEntity>> {

    private final String provinceCode;

    CityRequest(AddressApi addressApi, String url, Response.Listener listener, Response.ErrorListener errorListener, String provinceCode) {
        super(url, listener, errorListener);
        this.provinceCode = provinceCode;
    }

    @Override
    public Map<String, String> getParams() {
        // Each call builds a new map holding only provinceCode, so the value given at construction
        // is the sole parameter.
        final Map<String, String> params = new HashMap<String, String>();
        params.put("provinceCode", this.provinceCode);
        return params;
    }

}
