/*
 * Request for the announcement list that sends no parameters and expects a ResMessageEntity.
 * Volley sends no form body for an empty map, just as it does for null.
 */
package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.ResMessageEntity;

import java.util.HashMap;
import java.util.Map;

final class MessageListRequest extends ApiRequest<ResMessageEntity> {

    MessageListRequest(MessageApi owner, String url, Response.Listener<ResMessageEntity> success, Response.ErrorListener error) {
        super(url, success, error);
    }

    /**
     * Returns a new empty map each time, unlike LogoutRequest which returns null.
     */
    @Override
    public Map<String, String> getParams() {
        return new HashMap<>();
    }
}
