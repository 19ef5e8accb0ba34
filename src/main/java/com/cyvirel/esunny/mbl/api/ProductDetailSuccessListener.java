package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.lib.volley.v;
import com.cyvirel.esunny.mbl.entity.ResProductDetailEntity;

/**
* 商品详情成功listener
* <p>
* Filename: ProductDetailSuccessListener.java
*/

final class ProductDetailSuccessListener implements v<ResProductDetailEntity> {

    private final ObjectCallback callback;

    ProductDetailSuccessListener(ObjectCallback callback) {
        this.callback = callback;
    }

    /**
     * Goes through ProductController2.deliverResult, unlike the order listeners, which use
     * OrderApi.deliverResult.
     */
    @Override
    public void a(ResProductDetailEntity response) {
        ProductController2.deliverResult(callback, response);
    }

}
