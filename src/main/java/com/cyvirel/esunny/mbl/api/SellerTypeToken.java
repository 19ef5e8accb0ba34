package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.ResSellerEntity;

/**
* OrderApi 请求卖家TypeToken类
* <p>
* Filename: SellerTypeToken.java
*/

final class SellerTypeToken extends TypeToken<ResSellerEntity> {
}
