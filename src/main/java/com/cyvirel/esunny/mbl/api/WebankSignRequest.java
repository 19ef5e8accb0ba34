/*
 * Carries the oaId and userId for an electronic-signing call and turns them into request
 * parameters. It adds a fixed action of register.main, the platform tag android and the device id.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.ResWebankSignEntity;
import com.cyvirel.esunny.mbl.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 微众行电子签约请求
 */
final class WebankSignRequest extends ApiRequest<ResWebankSignEntity> {

    private final String oaId;
    private final String userId;

    WebankSignRequest(final WebankController owner,
                      final String url,
                      final Response.Listener listener,
                      final Response.ErrorListener errorListener,
                      final String oaId,
                     final String userId) {
        super(url, listener, errorListener);
        this.oaId = oaId;
        this.userId = userId;
    }

    @Override
    public Map<String, String> getParams() {
        final Map<String, String> params = new HashMap<>();
        params.put("action", "register.main");
        params.put("oa_id", this.oaId);
        params.put("oa_type", "android");
        params.put("user_id", this.userId);
        // The device id is read when getParams runs, not when the request is built, so each call
        // asks AppUtils again.
        params.put("androidImei", AppUtils.getDeviceId());
        return params;
    }
}
