package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.ResClassifyLev3Entity;

import java.util.HashMap;
import java.util.Map;

/**
 * 三级目录.
 *
 */
final class SubClassifyRequest extends ApiRequest<ResClassifyLev3Entity> {

    /**
     * 当前类所属控制器.
     */
    final ClassifyApi classifyApi;

    /**
     * 父节点Id.
     */
    private final String parentId;

    /**
     * 构造函数.
     * @param apiClient   控制器
     * @param url      url
     * @param listener 数据监听
     * @param error    错误监听
     * @param id   父节点Id
     */
    SubClassifyRequest(ClassifyApi apiClient, String url, Response.Listener listener,
            Response.ErrorListener error, String id) {
        super(url, listener, error);
        classifyApi = apiClient;
        parentId = id;
    }

    /**
     * 参数定义.
     */
    @Override
    public final Map<String, String> getParams() {
        // parentid is the only parameter. A null id is stored as a null value, since HashMap
        // allows it, and no check is made here.
        HashMap<String, String> params = new HashMap<>();
        params.put("parentid", parentId);
        return params;
    }
}
