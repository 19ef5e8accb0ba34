package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

/**
* OrderApi BaseEntity 类的TypeToken
* <p>
* Filename: CloseOrderTypeToken.java
*/
final class CloseOrderTypeToken extends TypeToken<BaseResEntity> {
}
