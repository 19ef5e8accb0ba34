/*
 * Request whose body parameters are a mobile number and a password; the reply is parsed into a
 * VerifyAccountEntity and passed to the success or error listener given to the constructor.
 */
package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.VerifyAccountEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 验证账号请求
 */
final class ChangePasswordRequest extends ApiRequest<VerifyAccountEntity> {
    private final String mobile;
    private final String password;

    ChangePasswordRequest(String url, Response.Listener<VerifyAccountEntity> success, Response.ErrorListener error, String mobile, String password) {
        super(url, success, error);
        this.mobile = mobile;
        this.password = password;
    }

    @Override
    public Map<String, String> getParams() {
        // A new map is built on every call, and null fields are stored as null values because
        // HashMap accepts them.
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", password);
        return params;
    }
}
