/*
 * Builds the request that asks the server to send a code to a phone number, with the reply typed
 * as BaseResEntity. Its only form parameter is that number.
 */
package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

import java.util.HashMap;
import java.util.Map;

final class SendMobileCodeRequest extends ApiRequest<BaseResEntity> {

    SendMobileCodeRequest(LoginController controller, String url, Response.Listener listener, Response.ErrorListener errorListener, String
            phoneNumber) {
        super(url, listener, errorListener);
        this.controller = controller;
        this.phoneNumber = phoneNumber;
    }

    /**
     * The number goes out under the key "mobile"; for "13800000000" the map is {"mobile":
     * "13800000000"}, and a new map is built on each call.
     */
    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phoneNumber);
        return params;
    }

    final LoginController controller;
    private final String phoneNumber;
}
