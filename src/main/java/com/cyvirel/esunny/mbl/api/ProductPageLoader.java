package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.lib.b.c.a;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;

/**
* 商品列表的Loader
* <p>
* Filename: ProductPageLoader.java
*/

 final class ProductPageLoader extends
        a<ResProductEntity> {
}
