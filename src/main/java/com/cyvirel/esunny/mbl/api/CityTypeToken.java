/*
 * Gson TypeToken subclass that captures RetEntity<CityEntity> for AddressApi.loadCities, a generic
 * type that no plain Class can express.
 */
package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.RetEntity;
import com.cyvirel.esunny.mbl.entity.address.CityEntity;

/**
 * 城市列表返回数据的类型.
 *
 */
final class CityTypeToken extends TypeToken<RetEntity<CityEntity>> {

    /**
     * 当前地址相关接口.
     */
    final AddressApi addressApi;

    /**
     * 构造函数.
     *
     * @param apiClient 地址接口
     */
    CityTypeToken(AddressApi apiClient) {
        // Captures the type argument from the generic superclass.
        super();
        addressApi = apiClient;
    }
}
