package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.DeptSelectEntity;

/**
 * 请求成功回调
 */
final class DeptSelectSuccessListener implements Response.Listener<DeptSelectEntity> {
    private final ObjectCallback callback;

    DeptSelectSuccessListener(ObjectCallback callback) {
        this.callback = callback;
    }

    /**
     * Hands the parsed entity to the caller through ApiClient.deliverResult, the same path
     * failures use with null.
     */
    @Override
    public void onResponse(final DeptSelectEntity response) {
        ApiClient.deliverResult(callback, response);
    }
}
