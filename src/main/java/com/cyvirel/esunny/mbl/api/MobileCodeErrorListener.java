package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.lib.volley.aa;
import com.cyvirel.esunny.mbl.core.lib.volley.u;

final class MobileCodeErrorListener implements u {

    MobileCodeErrorListener(LoginController controller, ObjectCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void a(aa volleyError) {
        // On failure the callback gets null and the error detail is lost.
        LoginController.deliverResult(callback, null);
    }

    final LoginController controller;
    private final ObjectCallback callback;
}
