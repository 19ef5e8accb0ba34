/*
 * Error listener for ClassifyApi.deleteBrand that turns any Volley failure into a null result for
 * the caller's ObjectCallback.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.VolleyError;
import com.android.volley.Response;

/**
 * 基本的请求监听在控制器上处理.
 *
 */
final class BrandDeleteErrorListener implements Response.ErrorListener {

    /**
     * 控制器.
     */
    final ClassifyApi classifyApi;

    /**
     * 监听类.
     */
    private final ObjectCallback listener;

    /**
     * 构造函数.
     *
     * @param api  Api
     * @param callback 回调监听器
     */
    BrandDeleteErrorListener(ClassifyApi api, ObjectCallback callback) {
        classifyApi = api;
        listener = callback;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The VolleyError is dropped, so callers can't tell a network failure from a server error.
        // They only see null.
        classifyApi.deliverResult(listener, null);
    }

}
