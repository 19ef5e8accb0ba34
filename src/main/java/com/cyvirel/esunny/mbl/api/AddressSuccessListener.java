package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.lib.volley.v;
import com.cyvirel.esunny.mbl.entity.ResAddressEntity;

/**
* 地址请求成功Listener
* <p>
* Filename: AddressSuccessListener.java
*/

final class AddressSuccessListener implements v<ResAddressEntity> {

    private final ObjectCallback callback;

    AddressSuccessListener(ObjectCallback callback) {
        this.callback = callback;
    }

    /**
     * Routes through AddressApi.deliverResult rather than OrderApi's, passing the response on
     * unchanged.
     */
    @Override
    public void a(ResAddressEntity response) {
        AddressApi.deliverResult(callback, response);
    }
}
