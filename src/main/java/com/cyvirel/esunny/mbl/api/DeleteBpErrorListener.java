package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.lib.volley.aa;
import com.cyvirel.esunny.mbl.core.lib.volley.u;

final class DeleteBpErrorListener implements u {

    private final ObjectCallback callback;

    DeleteBpErrorListener(ObjectCallback callback) {
        this.callback = callback;
    }

    /**
     * A failed delete reaches the callback only as null, and the error details are discarded.
     */
    @Override
    public void a(aa volleyError) {
        ProductController2.deliverResult(callback, null);
    }

}
