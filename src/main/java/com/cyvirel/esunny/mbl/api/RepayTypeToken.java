package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

/**
* BaseEntity类数据请求TypeToken
* <p>
* Filename: RepayTypeToken.java
*/

final class RepayTypeToken extends TypeToken<BaseResEntity> {

}
