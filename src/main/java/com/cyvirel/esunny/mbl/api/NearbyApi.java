/*
 * Issues three nearby requests: the shop list, a product list for one shop, and one product's
 * details. Each method builds the URL, creates a request whose success and error listeners share
 * the same callback, sets the matching parse type, and then adds it to the queue under the
 * NearbyController tag. Results reach the callback through deliverResult, and the error listeners
 * pass null on failure.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.NearbyShopWapper;
import com.cyvirel.esunny.mbl.entity.ResProductDetailEntity;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;

public final class NearbyApi extends ApiClient {
    public NearbyApi() {
    }

    /**
     * 请求附近店铺列表
     */
    public void requestNearbyShops(ObjectCallback callback) {
        String url = buildUrl("mobileNearDeptList.do");

        ApiRequest<NearbyShopWapper> request = new NearbyShopRequest(
                this,
                url,
                new NearbyShopSuccessListener(this, callback), new NearbyShopErrorListener(this, callback));
        // The shop request takes no arguments here, because it reads its deptId from settings when
        // its parameters are built.
        request.setType(new NearbyShopTypeToken(this).getType());
        requestQueue.add(request, "NearbyController");
    }

    /**
     * 请求附近店铺的商品详情
     *
     * @param productId pid
     */
    public void requestNearbyProductDetail(String productId, ObjectCallback callback) {
        String url = buildUrl("mobileNearDeptProductDetail.do");
        // The productId is sent to the server as pid.
        ApiRequest<ResProductDetailEntity> request = new NearbyProductDetailRequest(this, url,
                new NearbyProductDetailSuccessListener(this, callback), new NearbyProductDetailErrorListener(this, callback),
                productId);
        request.setType(new NearbyProductDetailTypeToken(this).getType());
        requestQueue.add(request, "NearbyController");
    }

    /**
     * 请求附近店铺的商品列表
     *
     * @param page        页码，固定40条/页
     */
    public void requestNearbyProducts(String nearDeptId, String queryString, int page, ObjectCallback callback) {
        // Example: page 2 with query "tea" sends currentPage=2, querystring=tea and pageSize=40.
        String url = buildUrl("mobileNearDeptProductList.do");
        ApiRequest<ResProductEntity> request = new NearbyProductRequest(this, url,
                new NearbyProductSuccessListener(this, callback), new NearbyProductErrorListener(this, callback),
                nearDeptId, queryString, page);
        request.setType(new NearbyProductTypeToken(this).getType());
        requestQueue.add(request, "NearbyController");
    }
}
