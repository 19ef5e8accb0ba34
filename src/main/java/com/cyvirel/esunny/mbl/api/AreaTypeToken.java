package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.RetEntity;
import com.cyvirel.esunny.mbl.entity.address.AreaEntity;

/**
* 省市县信息TypeToken
*
* 
* Filename: AreaTypeToken.java
*/

 final class AreaTypeToken extends
        TypeToken<RetEntity<AreaEntity>> {

}
