/*
 * Login request that sends a username and a password as parameters; the reply is parsed into a
 * LoginEntity and handed to the listeners given at construction.
 */
package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.LoginEntity;

import java.util.HashMap;
import java.util.Map;

final class LoginRequest extends ApiRequest<LoginEntity> {
    private final String username;
    private final String password;

    LoginRequest(String url, Response.Listener<LoginEntity> success, Response.ErrorListener error, String username, String password) {
        super(url, success, error);
        this.username = username;
        this.password = password;
    }

    @Override
    public Map<String, String> getParams() {
        // A new map is built on each call, and nothing here encodes or checks the values.
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        return params;
    }
}
