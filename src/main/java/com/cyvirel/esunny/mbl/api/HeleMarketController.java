/*
 * Builds and queues one paged product-list request to mobileHeleProductList.do. Its success and
 * error listeners share the caller's callback, and a ProductTypeToken supplies the response type
 * that the request is given.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;

public final class HeleMarketController extends ApiClient {
    /**
     * Queues one page of the product list; ProductListRequest fixes the page size at 40.
     */
    public final void loadProductList(int currentPage, String orderBy, String orderByType, ObjectCallback callback) {
        ApiRequest<ResProductEntity> request = new ProductListRequest(this, buildUrl("mobileHeleProductList.do"),
                new ProductSuccessListener(this, callback), new ProductErrorListener(this, callback),
                currentPage, orderBy, orderByType);
        // Set the type before the request is added to the queue, since the queue may start
        // handling it as soon as it is added.
        request.setType(new ProductTypeToken(this).getType());
        // Tagged "HeleMarketController".
        requestQueue.add(request, "HeleMarketController");
    }
}
