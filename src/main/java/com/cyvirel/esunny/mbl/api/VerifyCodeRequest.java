/*
 * Builds the request that checks a code received by phone, with the reply typed as
 * VerifyAccountEntity. It sends the number and the code as form parameters.
 */
package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.VerifyAccountEntity;

import java.util.HashMap;
import java.util.Map;

final class VerifyCodeRequest extends ApiRequest<VerifyAccountEntity> {

    VerifyCodeRequest(LoginController controller, String url, Response.Listener listener, Response.ErrorListener errorListener,
                      String phoneNumber, String mobileCode) {
        super(url, listener, errorListener);
        this.controller = controller;
        this.phoneNumber = phoneNumber;
        this.mobileCode = mobileCode;
    }

    /**
     * The number uses the same "mobile" key as SendMobileCodeRequest; for "13800000000" and code
     * "1234" the map is {"mobile": "13800000000", "mobileCode": "1234"}.
     */
    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phoneNumber);
        params.put("mobileCode", mobileCode);
        return params;
    }

    final LoginController controller;
    private final String phoneNumber;
    private final String mobileCode;
}
