package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

/**
* BaseEntity类数据请求Loader
* <p>
* Filename: BaseEntityLoader.java
*/

final class BaseEntityLoader extends TypeToken<BaseResEntity> {

}
