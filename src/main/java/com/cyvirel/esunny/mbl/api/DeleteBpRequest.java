/*
 * ApiRequest for a BaseResEntity whose parameters are a fixed type of del plus the bpid given at
 * construction.
 */
package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

import java.util.HashMap;
import java.util.Map;

final class DeleteBpRequest extends ApiRequest<BaseResEntity> {

    private final String bpId;
    DeleteBpRequest(String url,
                    Response.Listener<BaseResEntity> listener,
                    Response.ErrorListener errorListener, String bpId) {
        super(url, listener, errorListener);
        this.bpId = bpId;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        // ProductPageRequest sends get under this same type key.
        params.put("type", "del");
        params.put("bpid", bpId);  //id
        return params;
    }
}
