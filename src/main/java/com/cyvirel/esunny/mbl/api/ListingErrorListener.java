package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.lib.volley.aa;
import com.cyvirel.esunny.mbl.core.lib.volley.u;

final class ListingErrorListener implements u {

    ListingErrorListener(ListingController controller, ObjectCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void a(aa volleyError) {
        // On failure the callback gets null and the error detail is lost.
        ListingController.deliverResult(callback, null);
    }

    final ListingController controller;
    private final ObjectCallback callback;
}
