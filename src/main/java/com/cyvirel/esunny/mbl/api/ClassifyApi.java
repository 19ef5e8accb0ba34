/*
 * Sends catalog and brand requests: the top-level catalog, a sub-catalog under a parent id, the
 * full brand list, the user's brand library, loadBrandLibrary sending a brand id to that library,
 * and deleteBrand. Every method follows one pattern. It builds an ApiRequest subclass with a URL
 * from buildUrl, wraps the caller's ObjectCallback in a success listener and an error listener,
 * and sets the Gson response Type from a matching TypeToken. It then adds the request to
 * requestQueue under the tag "ClassifyController".
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;
import com.cyvirel.esunny.mbl.entity.ResBrandEntity;
import com.cyvirel.esunny.mbl.entity.ResBrandLikeEntity;
import com.cyvirel.esunny.mbl.entity.ResClassifyEntity;
import com.cyvirel.esunny.mbl.entity.ResClassifyLev3Entity;

/**
 * 分类与品牌相关接口.
 */
public final class ClassifyApi extends ApiClient {

    /**
     * 分类列表请求.
     *
     * @param listener  返回监听
     *                  对应ClassifyRequest
     */
    public final void loadCatalogs(ObjectCallback listener) {
        // The request class, the response type token and the listener's cast must all name
        // ResClassifyEntity. Changing one without the others breaks parsing or the cast.
        ApiRequest<ResClassifyEntity> request = new ClassifyRequest(this,
                buildUrl("mobileCatalog.do"),
                new ClassifyListener(this, listener),
                new ClassifyListErrorListener(this, listener));
        request.setType(new ClassifyTypeToken(this).getType());
        requestQueue.add(request, "ClassifyController");
    }

    /**
     * 三级分类加载.
     *
     * @param id      父节点Id
     * @param listener  返回监听
     *                  对应SubClassifyRequest
     */
    public final void loadSubCatalogs(String id, ObjectCallback listener) {
        // Uses the same endpoint as loadCatalogs. SubClassifyRequest adds the parent id as the
        // parameter "parentid", and a failure reaches listener as null.
        ApiRequest<ResClassifyLev3Entity> request = new SubClassifyRequest(this,
                buildUrl("mobileCatalog.do"),
                new SubClassifyListener(this, listener),
                new SubClassifyErrorListener(this, listener), id);
        request.setType(new SubClassifyTypeToken(this).getType());
        requestQueue.add(request, "ClassifyController");
    }

    /**
     * 品牌列表请求.
     *
     * @param listener  返回监听
     *                  对应BrandRequest
     */
    public final void loadBrands(ObjectCallback listener) {
        // The only call to mobileBrand.do. The library methods below use mobileBrandLibrary.do
        // instead.
        ApiRequest<ResBrandEntity> request = new BrandRequest(this, buildUrl("mobileBrand.do"),
                new ClassifyBrandListener(this, listener),
                new BrandErrorListener(this, listener));
        request.setType(new BrandListTypeToken(this).getType());
        requestQueue.add(request, "ClassifyController");
    }

    /**
     * 用户品牌请求.
     *
     * @param listener  返回监听
     *                  对应BrandGetRequest
     */
    public final void loadLibraryBrands(ObjectCallback listener) {
        // Three methods share mobileBrandLibrary.do and differ only in the request class and
        // whether a brand id is passed.
        ApiRequest<ResBrandEntity> request = new BrandGetRequest(this, buildUrl("mobileBrandLibrary.do"),
                new BrandGetSuccessListener(this, listener),
                new BrandGetErrorListener(this, listener));
        request.setType(new BrandGetTypeToken(this).getType());
        requestQueue.add(request, "ClassifyController");
    }

    /**
     * 添加用户品牌请求.
     *
     * @param brandId  品牌Id
     * @param listener  返回监听
     *                  对应BrandLikeAddRequest
     */
    public final void loadBrandLibrary(String brandId, ObjectCallback listener) {
        // brandId goes to BrandLikeAddRequest. The response is typed as ResBrandLikeEntity, not
        // the BaseResEntity that deleteBrand gets.
        ApiRequest<ResBrandLikeEntity> request = new BrandLikeAddRequest(this,
                buildUrl("mobileBrandLibrary.do"),
                new BrandLikeSuccessListener(this, listener),
                new BrandLikeErrorListener(this, listener), brandId);
        request.setType(new BrandLikeTypeToken(this).getType());
        requestQueue.add(request, "ClassifyController");
    }

    /**
     * 删除用户品牌请求.
     *
     * @param brandId  品牌id
     * @param listener  返回监听
     *                  对应BrandDeleteRequest
     */
    public final void deleteBrand(String brandId, ObjectCallback listener) {
        // Success delivers a BaseResEntity. Any failure reaches the listener as null through
        // BrandDeleteErrorListener.
        ApiRequest<BaseResEntity> request = new BrandDeleteRequest(this,
                buildUrl("mobileBrandLibrary.do"),
                new BrandDeleteSuccessListener(this, listener),
                new BrandDeleteErrorListener(this, listener), brandId);
        request.setType(new BrandDeleteTypeToken(this).getType());
        // All six methods share this tag.
        requestQueue.add(request, "ClassifyController");
    }
}
