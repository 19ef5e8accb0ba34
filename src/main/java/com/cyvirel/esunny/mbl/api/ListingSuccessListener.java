/*
 * Passes a successful favorites-fetch reply, cast to ResListingEntity, to the caller's
 * ObjectCallback through ListingController.deliverResult.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.ResListingEntity;

final class ListingSuccessListener implements Response.Listener {

    ListingSuccessListener(ListingController controller, ObjectCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    /**
     * The cast relies on getFavorites setting ListingTypeToken's type, and a differently parsed
     * reply throws ClassCastException.
     */
    @Override
    public final void onResponse(Object response) {
        ListingController.deliverResult(callback, (ResListingEntity) response);
    }

    final ListingController controller;
    private final ObjectCallback callback;
}
