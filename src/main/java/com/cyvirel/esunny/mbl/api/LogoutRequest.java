/*
 * Logout request with no parameters; its reply is read as a plain BaseResEntity.
 */
package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

import java.util.Map;

final class LogoutRequest extends ApiRequest<BaseResEntity> {

    LogoutRequest(String url, Response.Listener<BaseResEntity> success, Response.ErrorListener error) {
        super(url, success, error);
    }

    @Override
    public Map<String, String> getParams() {
        // Null means there are no parameters, so Volley sends no form body.
        return null;
    }
}
