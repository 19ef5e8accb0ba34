/*
 * Passes a successful login reply, cast to LoginEntity, to the caller's ObjectCallback through
 * LoginController.deliverResult.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.LoginEntity;

final class LoginSuccessListener implements Response.Listener {

    LoginSuccessListener(LoginController controller, ObjectCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    /**
     * The cast matches setClazz(LoginEntity.class) in login, and a mismatch throws
     * ClassCastException.
     */
    @Override
    public final void onResponse(Object response) {
        LoginController.deliverResult(callback, (LoginEntity) response);
    }

    final LoginController controller;
    private final ObjectCallback callback;
}
