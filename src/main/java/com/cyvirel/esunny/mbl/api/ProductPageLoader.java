package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;

/**
* 商品列表的Loader
* <p>
* Filename: ProductPageLoader.java
*/

 final class ProductPageLoader extends
        TypeToken<ResProductEntity> {
}
