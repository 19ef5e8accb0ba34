/*
 * Volley success listener for the order-detail call that forwards each parsed OrderDetailEntity,
 * unchanged, to OrderApi.deliverResult. OrderDetailErrorListener sends null there on failure.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.OrderDetailEntity;

/**
* 订单详情成功Listener
* <p>
* Filename: OrderDetailSuccessListener.java
*/

final class OrderDetailSuccessListener implements Response.Listener<OrderDetailEntity> {

    private final ObjectCallback callback;

    OrderDetailSuccessListener(ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(OrderDetailEntity response) {
        OrderApi.deliverResult(callback, response);
    }
}
