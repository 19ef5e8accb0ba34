package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.ResClassifyEntity;

import java.util.Map;

/**
 * 分类列表请求.
 *
 */
final class ClassifyRequest extends ApiRequest<ResClassifyEntity> {

    /**
     * 当前类所属控制器.
     */
    final ClassifyApi classifyApi;

    /**
     * 构造函数.
     * @param apiClient  控制器
     * @param url        url
     * @param listener   数据监听
     * @param error      错误监听
     */
    ClassifyRequest(ClassifyApi apiClient, String url, Response.Listener listener,
            Response.ErrorListener error) {
        super(url, listener, error);
        classifyApi = apiClient;
    }

    /**
     * 参数定义.
     */
    @Override
    public final Map<String, String> getParams() {
        // Returns null rather than an empty map, so anything reading these parameters must accept
        // null.
        return null;
    }
}
