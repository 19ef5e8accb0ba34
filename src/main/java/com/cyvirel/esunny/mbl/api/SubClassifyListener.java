/*
 * Success listener for ClassifyApi.loadSubCatalogs that casts the response to
 * ResClassifyLev3Entity and passes it on through deliverResult.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.ResClassifyLev3Entity;

/**
 * 用于针对控制器的数据返回.
 */
final class SubClassifyListener implements Response.Listener {

    /**
     * 需要承接处理的控制器.
     */
    final ClassifyApi classifyApi;

    /**
     * 当前数据监听器.
     */
    private final ObjectCallback listener;

    /**
     * 构造函数.
     *
     * @param api Api
     * @param callback 回调监听器
     */
    SubClassifyListener(ClassifyApi api, ObjectCallback callback) {
        classifyApi = api;
        listener = callback;
    }

    @Override
    public final void onResponse(Object response) {
        // Throws ClassCastException unless the response is a ResClassifyLev3Entity, the type
        // SubClassifyTypeToken declares.
        classifyApi.deliverResult(listener, (ResClassifyLev3Entity) response);
    }
}
