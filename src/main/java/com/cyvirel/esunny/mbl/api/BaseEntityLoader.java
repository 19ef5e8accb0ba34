package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.lib.b.c.a;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

/**
* BaseEntity类数据请求Loader
* <p>
* Filename: BaseEntityLoader.java
*/

final class BaseEntityLoader extends a<BaseResEntity> {

}
