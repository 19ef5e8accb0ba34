/*
 * Handles a failed code-confirmation request by passing the caller's callback and null to
 * OrderApi.deliverResult; the VolleyError itself is dropped, so callers only ever see a null
 * result.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.VolleyError;
import com.android.volley.Response;

final class ConfirmCodeErrorListener implements Response.ErrorListener {
    final OrderApi api;

    ConfirmCodeErrorListener(OrderApi orderApi, ObjectCallback callback) {
        this.api = orderApi;
        this.callback = callback;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        api.deliverResult(callback, null);
    }

    private final ObjectCallback callback;
}
