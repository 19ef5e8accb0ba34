package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.lib.b.c.a;
import com.cyvirel.esunny.mbl.entity.ResOrderEntity;

/**
* OrderApi Loader
* <p>
* Filename: OrderEntityLoader.java
*/

final class OrderEntityLoader extends a<ResOrderEntity> {
}
