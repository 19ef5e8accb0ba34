package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.lib.b.c.a;
import com.cyvirel.esunny.mbl.entity.ResAddressEntity;

/**
 * 地址返回
 *
 */
final class AddressGetTypeToken extends a<ResAddressEntity> {
	/**
	 * Supplies the ResAddressEntity response type for setType.
	 */
	AddressGetTypeToken(final AddressApi owner) {
	}
}
