package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.ResOrderEntity;

/**
* OrderApi TypeToken
* <p>
* Filename: OrderSearchTypeToken.java
*/

final class OrderSearchTypeToken extends TypeToken<ResOrderEntity> {
}
