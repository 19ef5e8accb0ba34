/*
 * Passes a successful brand-delete reply, cast to BaseResEntity, to the caller's ObjectCallback
 * through the static ClassifyApi.deliverResult.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

final class BrandDeleteSuccessListener implements Response.Listener {

    BrandDeleteSuccessListener(ClassifyApi controller, ObjectCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    /**
     * The raw listener receives an Object; the cast throws ClassCastException if the request was
     * parsed to anything other than BaseResEntity.
     */
    @Override
    public final void onResponse(Object response) {
        ClassifyApi.deliverResult(callback, (BaseResEntity) response);
    }

    final ClassifyApi controller;
    private final ObjectCallback callback;
}
