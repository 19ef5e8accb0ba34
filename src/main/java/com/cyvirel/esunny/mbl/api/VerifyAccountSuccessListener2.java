package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.lib.volley.Response;
import com.cyvirel.esunny.mbl.entity.VerifyAccountEntity;

final class VerifyAccountSuccessListener2 implements Response.Listener<VerifyAccountEntity> {
    private final ObjectCallback callback;

    VerifyAccountSuccessListener2(ObjectCallback callback) {
        this.callback = callback;
    }

    /**
     * Passes the verification result, or whatever the parser produced, straight to the callback
     * via AccountApi.deliverResult.
     */
    @Override
    public void onResponse(final VerifyAccountEntity response) {
        AccountApi.deliverResult(callback, response);
    }
}
