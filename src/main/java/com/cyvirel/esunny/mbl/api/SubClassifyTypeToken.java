/*
 * Gson TypeToken subclass that declares ResClassifyLev3Entity as the parsed type for
 * ClassifyApi.loadSubCatalogs.
 */
package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.ResClassifyLev3Entity;

/**
 * 三级分类返回数据的类型.
 *
 */
final class SubClassifyTypeToken extends TypeToken<ResClassifyLev3Entity> {

    /**
     * 当前接口Api类.
     */
    final ClassifyApi classifyApi;

    /**
     * 构造函数.
     *
     * @param apiClient Api控制器
     */
    SubClassifyTypeToken(ClassifyApi apiClient) {
        // Gson takes the type argument from this subclass's generic superclass.
        super();
        classifyApi = apiClient;
    }
}
