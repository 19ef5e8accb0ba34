/*
 * Request carrying one parameter, userName; the reply is parsed into a VerifyAccountEntity and
 * routed to the success or error listener passed in.
 */
package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.VerifyAccountEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 检查用户名
 */
final class CheckUserNameRequest extends ApiRequest<VerifyAccountEntity> {
    private final String userName;

    CheckUserNameRequest(String url, Response.Listener<VerifyAccountEntity> success, Response.ErrorListener error, String userName) {
        super(url, success, error);
        this.userName = userName;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // The key is sent as userName, and a null name is stored as a null value.
        params.put("userName", userName);
        return params;
    }
}
