package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.ResOrderEntity;

/**
* OrderApi Loader
* <p>
* Filename: OrderEntityLoader.java
*/

final class OrderEntityLoader extends TypeToken<ResOrderEntity> {
}
