package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.lib.b.c.a;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

/**
* OrderApi BaseEntity 类的loader
* <p>
* Filename: OrderIdEntityLoader.java
*/
final class OrderIdEntityLoader extends a<BaseResEntity> {
}
