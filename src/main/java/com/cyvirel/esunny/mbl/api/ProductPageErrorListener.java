package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.lib.volley.aa;
import com.cyvirel.esunny.mbl.core.lib.volley.u;

/**
* 商品列表错误回调Listener
* <p>
* Filename: ProductPageErrorListener.java
*/

final class ProductPageErrorListener implements u {

    private final ObjectCallback callback;

    ProductPageErrorListener(ObjectCallback callback) {
        this.callback = callback;
    }

    /**
     * The listing error is reduced to a null result, so the callback cannot see why loading
     * failed.
     */
    @Override
    public void a(aa volleyError) {
        ProductController2.deliverResult(callback, null);
    }

}
