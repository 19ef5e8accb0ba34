/*
 * Passes a successful send-code reply, cast to BaseResEntity, to the caller's ObjectCallback
 * through LoginController.deliverResult.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

final class MobileCodeSuccessListener implements Response.Listener {

    MobileCodeSuccessListener(LoginController controller, ObjectCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    /**
     * The cast matches setClazz(BaseResEntity.class) in sendMobileCode, and any other parsed type
     * throws ClassCastException.
     */
    @Override
    public final void onResponse(Object response) {
        LoginController.deliverResult(callback, (BaseResEntity) response);
    }

    final LoginController controller;
    private final ObjectCallback callback;
}
