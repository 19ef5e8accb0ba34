/*
 * Volley success listener for the product-detail call. It keeps the callback given at construction
 * and passes each ResProductDetailEntity to ProductController.deliverResult without inspecting it.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.ResProductDetailEntity;

/**
* 商品详情成功listener
* <p>
* Filename: ProductDetailSuccessListener.java
*/

final class ProductDetailSuccessListener implements Response.Listener<ResProductDetailEntity> {

    /**
     * Final and set once, so each listener instance serves exactly one callback.
     */
    private final ObjectCallback callback;

    ProductDetailSuccessListener(ObjectCallback callback) {
        this.callback = callback;
    }

    /**
     * Goes through ProductController.deliverResult, unlike the order listeners, which use
     * OrderApi.deliverResult.
     */
    @Override
    public void onResponse(ResProductDetailEntity response) {
        ProductController.deliverResult(callback, response);
    }

}
