/*
 * Passes a successful brand-fetch reply, cast to ResBrandEntity, to the caller's ObjectCallback
 * through ClassifyApi.deliverResult.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.ResBrandEntity;

final class BrandGetSuccessListener implements Response.Listener {

    BrandGetSuccessListener(ClassifyApi controller, ObjectCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    /**
     * The cast throws ClassCastException when the reply was parsed to another type, so the request
     * must be typed with a ResBrandEntity token.
     */
    @Override
    public final void onResponse(Object response) {
        ClassifyApi.deliverResult(callback, (ResBrandEntity) response);
    }

    final ClassifyApi controller;
    private final ObjectCallback callback;
}
