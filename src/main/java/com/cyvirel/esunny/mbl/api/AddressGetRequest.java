/*
 * Describes the address query call, whose reply is parsed as ResAddressEntity. It holds no state,
 * and getParams returns a new map holding only the operation marker type set to get.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.ResAddressEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 地址查询
 *
 */
final class AddressGetRequest extends ApiRequest<ResAddressEntity> {

    AddressGetRequest(final AddressApi owner, final String url,
                      final Response.Listener listener,
                      final Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() {
        final Map<String, String> params = new HashMap<>();
        params.put("type", "get");
        return params;
    }

}
