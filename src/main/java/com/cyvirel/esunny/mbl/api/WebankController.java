/*
 * Starts the electronic signing call. signIn builds a WebankSignRequest to
 * mobileMicroBankSignGet.do, wrapping the caller's callback in a success listener and an error
 * listener. It then sets the Gson reply type and queues the request under the tag
 * WebankController.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.ResWebankSignEntity;

/**
 * 微众银行服务类
 */
public final class WebankController extends ApiClient {

    /**
     * 电子签约
     *
     */
    public void signIn(String oaId,String userId, ObjectCallback callback) {
        final ApiRequest<ResWebankSignEntity> request = new WebankSignRequest(this,
                buildUrl("mobileMicroBankSignGet.do"),
                new WebankSignSuccessListener(this, callback),
                new WebankSignErrorListener(this, callback),oaId,userId);
        request.setType(new WebankSignTypeToken(this).getType());
        requestQueue.add(request, "WebankController");
    }

}
