/*
 * Request for the areas of one city: getParams returns a one-entry map holding cityCode, and the
 * reply is typed as RetEntity<AreaEntity>. The caller supplies the URL and the listeners, and the
 * AddressApi reference is kept in a package-visible field.
 */
package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.RetEntity;
import com.cyvirel.esunny.mbl.entity.address.AreaEntity;

import java.util.HashMap;
import java.util.Map;

final class AreaByCityRequest extends ApiRequest<RetEntity<AreaEntity>> {

    AreaByCityRequest(AddressApi addressApi, String url, Response.Listener listener, Response.ErrorListener errorListener, String cityCode) {
        super(url, listener, errorListener);
        this.areaApi = addressApi;
        this.cityCode = cityCode;
    }

    final AddressApi areaApi;
    private final String cityCode;

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        // A null cityCode is put into the map as is.
        params.put("cityCode", cityCode);
        return params;
    }
}
