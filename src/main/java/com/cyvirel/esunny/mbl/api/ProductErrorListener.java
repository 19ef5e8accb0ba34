package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.lib.volley.aa;
import com.cyvirel.esunny.mbl.core.lib.volley.u;

final class ProductErrorListener implements u {

    ProductErrorListener(ProductController controller, ObjectCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void a(aa volleyError) {
        // On failure the callback gets null and the error detail is lost.
        ProductController.deliverResult(callback, null);
    }

    final ProductController controller;
    private final ObjectCallback callback;
}
