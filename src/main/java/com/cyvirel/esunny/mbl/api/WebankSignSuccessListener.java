/*
 * Forwards the parsed signing reply, cast to ResWebankSignEntity, to the caller's ObjectCallback
 * through WebankController.deliverResult; a reply of any other type would throw
 * ClassCastException.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.ResWebankSignEntity;

/**
 * 微众访问电子签约异步回调监听
 */
final class WebankSignSuccessListener implements Response.Listener {

    private final ObjectCallback callback;

    WebankSignSuccessListener(final WebankController owner,
                            final ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(final Object response) {
        WebankController.deliverResult(callback, (ResWebankSignEntity) response);
    }
}
