/*
 * Passes a successful brand-like reply, cast to ResBrandLikeEntity, to the caller's ObjectCallback
 * through ClassifyApi.deliverResult.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.ResBrandLikeEntity;

final class BrandLikeSuccessListener implements Response.Listener {

    BrandLikeSuccessListener(ClassifyApi controller, ObjectCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    /**
     * The cast throws ClassCastException unless the request was parsed to ResBrandLikeEntity, for
     * example through BrandLikeTypeToken.
     */
    @Override
    public final void onResponse(Object response) {
        ClassifyApi.deliverResult(callback, (ResBrandLikeEntity) response);
    }

    final ClassifyApi controller;
    private final ObjectCallback callback;
}
