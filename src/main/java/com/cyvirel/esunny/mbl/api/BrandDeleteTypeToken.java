/*
 * Gson TypeToken subclass that pins BaseResEntity as the response type for
 * ClassifyApi.deleteBrand.
 */
package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

/**
 * 删除品牌返回数据的类型.
 *
 */
final class BrandDeleteTypeToken extends TypeToken<BaseResEntity> {

    /**
     * 当前Api类.
     */
    final ClassifyApi classifyApi;

    /**
     * 构造函数.
     *
     * @param apiClient Api控制器
     */
    BrandDeleteTypeToken(ClassifyApi apiClient) {
        // Gson reads BaseResEntity from this subclass's generic superclass.
        super();
        classifyApi = apiClient;
    }
}
