package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.lib.volley.v;
import com.cyvirel.esunny.mbl.entity.LoginEntity;

/**
 * Passes a LoginEntity response to the callback through LoginController.
 */
final class LoginSuccessListener implements v {

    LoginSuccessListener(LoginController controller, ObjectCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void a(Object response) {
        // Throws ClassCastException unless the response is a LoginEntity.
        LoginController.deliverResult(callback, (LoginEntity) response);
    }

    final LoginController controller;
    private final ObjectCallback callback;
}
