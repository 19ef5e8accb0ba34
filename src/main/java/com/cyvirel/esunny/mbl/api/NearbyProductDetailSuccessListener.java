/*
 * Delivers the parsed ResProductDetailEntity to the callback through deliverResult. The error
 * listener makes the same call with null, so both outcomes reach one callback.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.ResProductDetailEntity;

final class NearbyProductDetailSuccessListener implements Response.Listener<ResProductDetailEntity> {
    private final ObjectCallback callback;

    NearbyProductDetailSuccessListener(NearbyApi owner, ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(final ResProductDetailEntity response) {
        NearbyApi.deliverResult(callback, response);
    }
}
