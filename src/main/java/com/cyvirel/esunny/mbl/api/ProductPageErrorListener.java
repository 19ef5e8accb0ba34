/*
 * Volley error listener for the product-list request that sends a null response to
 * ProductController.deliverResult on any failure, ignoring the VolleyError.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.VolleyError;
import com.android.volley.Response;

/**
* 商品列表错误回调Listener
* <p>
* Filename: ProductPageErrorListener.java
*/

final class ProductPageErrorListener implements Response.ErrorListener {

    private final ObjectCallback callback;

    ProductPageErrorListener(ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        ProductController.deliverResult(callback, null);
    }

}
