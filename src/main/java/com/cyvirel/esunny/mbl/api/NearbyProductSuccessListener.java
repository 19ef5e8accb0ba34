/*
 * Forwards the parsed ResProductEntity to the callback through deliverResult. The error listener
 * sends null on the same path, so the caller handles both outcomes in one place.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;

final class NearbyProductSuccessListener implements Response.Listener<ResProductEntity> {
    private final ObjectCallback callback;

    NearbyProductSuccessListener(NearbyApi owner, ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(final ResProductEntity response) {
        NearbyApi.deliverResult(callback, response);
    }
}
