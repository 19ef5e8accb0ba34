/*
 * Asks for the full province list, parsed as a RetEntity of ProvinceEntity; it needs no input.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.RetEntity;
import com.cyvirel.esunny.mbl.entity.address.ProvinceEntity;

import java.util.Map;

/**
 * 省份请求
 *
 */
final class ProvinceRequest extends ApiRequest<RetEntity<ProvinceEntity>> {

    ProvinceRequest(AddressApi addressApi, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() {
        // No parameters are supplied; null is returned rather than an empty map.
        return null;
    }

}
