package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;

/**
 * Passes a ResProductEntity response to the callback through HeleMarketController.
 */
final class ProductSuccessListener implements Response.Listener {

    ProductSuccessListener(HeleMarketController controller, ObjectCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    /**
     * The raw listener receives an Object, and the cast throws ClassCastException unless the
     * request was parsed to ResProductEntity, for example through ProductTypeToken.
     */
    @Override
    public final void onResponse(Object response) {
        HeleMarketController.deliverResult(callback, (ResProductEntity) response);
    }

    final HeleMarketController controller;
    private final ObjectCallback callback;
}
