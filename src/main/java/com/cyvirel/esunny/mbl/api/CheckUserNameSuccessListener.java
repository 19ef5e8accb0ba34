package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.VerifyAccountEntity;

final class CheckUserNameSuccessListener implements Response.Listener<VerifyAccountEntity> {
    private final ObjectCallback callback;

    CheckUserNameSuccessListener(ObjectCallback callback) {
        this.callback = callback;
    }

    /**
     * Passes the verification result, or whatever the parser produced, straight to the callback
     * via ApiClient.deliverResult.
     */
    @Override
    public void onResponse(final VerifyAccountEntity response) {
        ApiClient.deliverResult(callback, response);
    }
}
