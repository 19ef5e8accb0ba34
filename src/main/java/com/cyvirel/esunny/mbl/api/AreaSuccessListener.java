/*
 * Passes a successful address reply, cast to RetEntity, to the caller's ObjectCallback through the
 * static AddressApi.deliverResult.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.RetEntity;

final class AreaSuccessListener implements Response.Listener {

    AreaSuccessListener(AddressApi controller, ObjectCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    /**
     * The raw Response.Listener hands over a plain Object, so the cast throws ClassCastException
     * when the parsed reply is not a RetEntity.
     */
    @Override
    public final void onResponse(Object response) {
        AddressApi.deliverResult(callback, (RetEntity) response);
    }

    final AddressApi controller;
    private final ObjectCallback callback;
}
