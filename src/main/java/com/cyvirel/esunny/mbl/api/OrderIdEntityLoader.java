package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

/**
* OrderApi BaseEntity 类的loader
* <p>
* Filename: OrderIdEntityLoader.java
*/
final class OrderIdEntityLoader extends TypeToken<BaseResEntity> {
}
