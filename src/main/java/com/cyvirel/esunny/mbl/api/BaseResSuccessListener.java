package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.lib.volley.v;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

/**
 * Passes a BaseResEntity response to the callback through ClassifyApi.
 */
final class BaseResSuccessListener implements v {

    BaseResSuccessListener(ClassifyApi controller, ObjectCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void a(Object response) {
        // Throws ClassCastException unless the response is a BaseResEntity.
        ClassifyApi.deliverResult(callback, (BaseResEntity) response);
    }

    final ClassifyApi controller;
    private final ObjectCallback callback;
}
