/*
 * Gives Gson the ResAddressEntity type used to parse the reply of an address query.
 */
package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.ResAddressEntity;

/**
 * 地址返回
 *
 */
final class AddressGetTypeToken extends TypeToken<ResAddressEntity> {
	AddressGetTypeToken(final AddressApi owner) {
	}
}
