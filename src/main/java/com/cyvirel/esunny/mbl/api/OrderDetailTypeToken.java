package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.OrderDetailEntity;

/**
* OrderApi 订单详情TypeToken
* <p>
* Filename: OrderDetailTypeToken.java
*/

final class OrderDetailTypeToken extends TypeToken<OrderDetailEntity> {
}
