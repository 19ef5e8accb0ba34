package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.lib.b.c.a;
import com.cyvirel.esunny.mbl.entity.OrderDetailEntity;

/**
* OrderApi 订单详情loader
* <p>
* Filename: OrderDetailLoader.java
*/

final class OrderDetailLoader extends a<OrderDetailEntity> {
}
