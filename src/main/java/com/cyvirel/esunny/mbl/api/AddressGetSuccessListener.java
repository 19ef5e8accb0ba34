/*
 * Volley success listener that keeps the callback it was built with and passes each parsed
 * ResAddressEntity, unchanged, to AddressApi.deliverResult, which decides what the callback
 * receives.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.ResAddressEntity;

/**
* 地址请求成功Listener
* <p>
* Filename: AddressGetSuccessListener.java
*/

final class AddressGetSuccessListener implements Response.Listener<ResAddressEntity> {

    private final ObjectCallback callback;

    AddressGetSuccessListener(ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(ResAddressEntity response) {
        AddressApi.deliverResult(callback, response);
    }
}
