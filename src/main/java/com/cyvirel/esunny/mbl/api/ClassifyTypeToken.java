/*
 * Gson TypeToken subclass that names ResClassifyEntity as the parsed type for
 * ClassifyApi.loadCatalogs.
 */
package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.ResClassifyEntity;

/**
 * 分类列表返回数据的类型.
 *
 */
final class ClassifyTypeToken extends TypeToken<ResClassifyEntity> {

    /**
     * 当前Api类.
     */
    final ClassifyApi classifyApi;

    /**
     * 构造函数.
     *
     * @param apiClient Api控制器
     */
    ClassifyTypeToken(ClassifyApi apiClient) {
        // Gson reads ResClassifyEntity from this subclass's generic superclass.
        super();
        classifyApi = apiClient;
    }
}
