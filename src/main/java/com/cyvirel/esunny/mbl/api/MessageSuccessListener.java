/*
 * Passes the parsed ResMessageEntity to the callback through deliverResult. The error listener
 * uses the same route with null, so one callback sees both outcomes.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.ResMessageEntity;

final class MessageSuccessListener implements Response.Listener<ResMessageEntity> {
    private final ObjectCallback callback;

    MessageSuccessListener(MessageApi owner, ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(final ResMessageEntity response) {
        MessageApi.deliverResult(callback, response);
    }
}
