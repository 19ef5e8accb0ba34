/*
 * Reports any failure of the announcement-list request to the callback as a null result and drops
 * the VolleyError, as the other error listeners do.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

final class MessageErrorListener implements Response.ErrorListener {
    private final ObjectCallback callback;

    MessageErrorListener(MessageApi owner, ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        MessageApi.deliverResult(callback, null);
    }
}
