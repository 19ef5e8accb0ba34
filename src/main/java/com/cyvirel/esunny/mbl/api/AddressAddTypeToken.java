/*
 * Gives Gson the BaseResEntity type used to parse the reply of an address-add request.
 */
package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

/**
 * 地址返回
 *
 */
final class AddressAddTypeToken extends TypeToken<BaseResEntity> {
	AddressAddTypeToken(AddressApi addressApi) {
	}
}
