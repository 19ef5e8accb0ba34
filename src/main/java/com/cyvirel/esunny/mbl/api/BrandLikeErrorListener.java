package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.lib.volley.aa;
import com.cyvirel.esunny.mbl.core.lib.volley.u;

final class BrandLikeErrorListener implements u {

    BrandLikeErrorListener(ClassifyApi controller, ObjectCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void a(aa volleyError) {
        // On failure the callback gets null; the error object is not passed on.
        ClassifyApi.deliverResult(callback, null);
    }

    final ClassifyApi controller;
    private final ObjectCallback callback;
}
