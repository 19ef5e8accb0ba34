package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;

/**
* 商品列表的TypeToken
* <p>
* Filename: ProductPageTypeToken.java
*/

 final class ProductPageTypeToken extends
        TypeToken<ResProductEntity> {
}
