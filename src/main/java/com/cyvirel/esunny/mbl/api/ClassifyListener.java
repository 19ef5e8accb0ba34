/*
 * Success listener for ClassifyApi.loadCatalogs that casts the parsed response to
 * ResClassifyEntity and delivers it through ClassifyApi.deliverResult.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.ResClassifyEntity;

/**
 * 用于针对控制器的数据返回.
 */
final class ClassifyListener implements Response.Listener {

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
    ClassifyListener(ClassifyApi api, ObjectCallback callback) {
        classifyApi = api;
        listener = callback;
    }

    @Override
    public final void onResponse(Object response) {
        // This cast matches ClassifyTypeToken's ResClassifyEntity. If the two ever differ, the
        // cast throws ClassCastException.
        classifyApi.deliverResult(listener, (ResClassifyEntity) response);
    }
}
