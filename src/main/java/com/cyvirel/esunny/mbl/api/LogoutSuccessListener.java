package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

final class LogoutSuccessListener implements Response.Listener<BaseResEntity> {
    private final ObjectCallback callback;

    LogoutSuccessListener(ObjectCallback callback) {
        this.callback = callback;
    }

    /**
     * Forwards the BaseResEntity to the callback via ApiClient.deliverResult, the same path the
     * account listeners use.
     */
    @Override
    public void onResponse(final BaseResEntity response) {
        ApiClient.deliverResult(callback, response);
    }
}
