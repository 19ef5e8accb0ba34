/*
 * Subclassing TypeToken keeps the full RetEntity of ProvinceEntity type for Gson, which a plain
 * class literal would lose to erasure.
 */
package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.RetEntity;
import com.cyvirel.esunny.mbl.entity.address.ProvinceEntity;

/**
 * 省份
 *
 */
final class ProvinceTypeToken extends TypeToken<RetEntity<ProvinceEntity>> {
	ProvinceTypeToken(AddressApi addressApi) {
	}
}
