package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.lib.b.c.a;
import com.cyvirel.esunny.mbl.entity.RetEntity;
import com.cyvirel.esunny.mbl.entity.address.AreaEntity;

/**
* 省市县信息Loader
*
* 
* Filename: AreaLoader.java
*/

 final class AreaLoader extends
        a<RetEntity<AreaEntity>> {

}
