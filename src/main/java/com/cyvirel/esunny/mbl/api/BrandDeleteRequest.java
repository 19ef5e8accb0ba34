/*
 * Request for ClassifyApi.deleteBrand that carries one brand id and sends it with type "del" to
 * the URL the api built.
 */
package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 删除品牌请求.
 *
 */
final class BrandDeleteRequest extends ApiRequest<BaseResEntity> {

    /**
     * 当前类所属控制器.
     */
    final ClassifyApi classifyApi;

    /**
     * 品牌id.
     */
    private final String brandId;

    /**
     * 待删除的收藏ID.
     *
     * @param apiClient  控制器
     * @param url        url
     * @param listener   数据监听
     * @param error      错误监听
     * @param brandId   品牌Id
     */
    BrandDeleteRequest(ClassifyApi apiClient, String url, Response.Listener listener, Response.ErrorListener error,
            String brandId) {
        super(url, listener, error);
        classifyApi = apiClient;
        // Final, and read later by getParams.
        this.brandId = brandId;
    }

    /**
     * 参数定义.
     */
    @Override
    public final Map<String, String> getParams() {
        // Builds a fresh map on each call. For brandId "12" it holds type=del and bbrandid=12. A
        // null brandId is stored as a null value, since HashMap accepts nulls.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "del");
        params.put("bbrandid", brandId);
        return params;
    }
}
