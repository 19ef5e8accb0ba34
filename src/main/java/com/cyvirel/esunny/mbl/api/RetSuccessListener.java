package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.lib.volley.v;
import com.cyvirel.esunny.mbl.entity.RetEntity;

/**
 * Passes a RetEntity response to the callback through AddressApi.
 */
final class RetSuccessListener implements v {

    RetSuccessListener(AddressApi controller, ObjectCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void a(Object response) {
        // Throws ClassCastException for any other response type.
        AddressApi.deliverResult(callback, (RetEntity) response);
    }

    final AddressApi controller;
    private final ObjectCallback callback;
}
