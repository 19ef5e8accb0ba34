/*
 * ApiRequest for a ResSellerEntity that takes only a URL and listeners and supplies no parameters.
 */
package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.ResSellerEntity;

import java.util.Map;

/**
* 卖家Api请求类
* <p>
* Filename: SellerRequest.java
*/

final class SellerRequest extends ApiRequest<ResSellerEntity> {

    SellerRequest(String url,
                  Response.Listener<ResSellerEntity> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }


    @Override
    public Map<String, String> getParams() {
        // Returns null, as Volley's default Request.getParams does, so no parameters are added.
        return null;
    }
}
