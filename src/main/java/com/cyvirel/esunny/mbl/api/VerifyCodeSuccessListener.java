/*
 * Passes a successful code-check reply, cast to VerifyAccountEntity, to the caller's
 * ObjectCallback through LoginController.deliverResult.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.VerifyAccountEntity;

final class VerifyCodeSuccessListener implements Response.Listener {

    VerifyCodeSuccessListener(LoginController controller, ObjectCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    /**
     * The cast matches setClazz(VerifyAccountEntity.class) in verifyCode, and any other parsed
     * type throws ClassCastException.
     */
    @Override
    public final void onResponse(Object response) {
        LoginController.deliverResult(callback, (VerifyAccountEntity) response);
    }

    final LoginController controller;
    private final ObjectCallback callback;
}
