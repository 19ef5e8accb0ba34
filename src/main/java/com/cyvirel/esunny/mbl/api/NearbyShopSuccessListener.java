/*
 * Passes the parsed NearbyShopWapper to the callback through deliverResult. The error listener
 * sends null on the same path, so one callback handles both outcomes.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.NearbyShopWapper;

final class NearbyShopSuccessListener implements Response.Listener<NearbyShopWapper> {
    private final ObjectCallback callback;

    NearbyShopSuccessListener(NearbyApi owner, ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(final NearbyShopWapper response) {
        NearbyApi.deliverResult(callback, response);
    }
}
