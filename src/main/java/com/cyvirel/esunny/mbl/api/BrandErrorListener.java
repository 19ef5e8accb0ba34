package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.lib.volley.aa;
import com.cyvirel.esunny.mbl.core.lib.volley.u;

/**
 * 基本的请求监听在控制器上处理.
 *
 */
final class BrandErrorListener implements u {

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
     * @param l   回调监听器
     */
    BrandErrorListener(ClassifyApi api, ObjectCallback l) {
        classifyApi = api;
        listener = l;
    }

    /**
     * Any failure reaches the callback as a null result. The error object is dropped, so causes
     * cannot be told apart.
     */
    @Override
    public final void onErrorResponse(aa error) {
        classifyApi.deliverResult(listener, null);
    }

}
