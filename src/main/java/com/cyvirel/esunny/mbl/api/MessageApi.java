/*
 * Fetches the announcement list. It builds the URL, binds the success and error listeners to the
 * callback, sets the parse type and queues the request.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.ResMessageEntity;

public final class MessageApi extends ApiClient {
    public MessageApi() {
    }

    public void requestMessages(ObjectCallback callback) {
        String url = buildUrl("mobileAnnouncementList.do");

        ApiRequest<ResMessageEntity> request = new MessageListRequest(
                this,
                url,
                new MessageSuccessListener(this, callback), new MessageErrorListener(this, callback));
                // Set before the add below, because a request may start once it is queued.
                request.setType(new MessageTypeToken(this).getType());
        requestQueue.add(request, "MessageController");
    }
}
