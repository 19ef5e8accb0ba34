package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.RetEntity;
import com.cyvirel.esunny.mbl.entity.address.AreaEntity;

/**
* 省市县信息Loader
*
* 
* Filename: AreaLoader.java
*/

 final class AreaLoader extends
        TypeToken<RetEntity<AreaEntity>> {

}
