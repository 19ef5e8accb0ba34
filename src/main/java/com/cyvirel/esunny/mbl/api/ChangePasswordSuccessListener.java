/*
 * Passes a successful change-password reply, cast to VerifyAccountEntity, to the caller's
 * ObjectCallback through LoginController.deliverResult.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.VerifyAccountEntity;

final class ChangePasswordSuccessListener implements Response.Listener {

    ChangePasswordSuccessListener(LoginController controller, ObjectCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    /**
     * The cast matches the setClazz(VerifyAccountEntity.class) call in changePassword, and it
     * throws ClassCastException if the two ever differ.
     */
    @Override
    public final void onResponse(Object response) {
        LoginController.deliverResult(callback, (VerifyAccountEntity) response);
    }

    final LoginController controller;
    private final ObjectCallback callback;
}
