package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.lib.volley.aa;
import com.cyvirel.esunny.mbl.core.lib.volley.u;

final class BrandErrorListener2 implements u {

    BrandErrorListener2(ClassifyApi controller, ObjectCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void a(aa volleyError) {
        // On failure the callback gets null and the error object is dropped, so null means the
        // request failed.
        ClassifyApi.deliverResult(callback, null);
    }

    final ClassifyApi controller;
    private final ObjectCallback callback;
}
