package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.ResSellerEntity;

/**
* OrderApi 请求卖家Loader类
* <p>
* Filename: SellerEntityLoader.java
*/

final class SellerEntityLoader extends TypeToken<ResSellerEntity> {
}
