package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.OrderDetailEntity;

/**
* OrderApi 订单详情loader
* <p>
* Filename: OrderDetailLoader.java
*/

final class OrderDetailLoader extends TypeToken<OrderDetailEntity> {
}
