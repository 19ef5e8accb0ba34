package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.lib.b.c.a;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

/**
 * 地址返回
 *
 */
final class AddressBaseTypeToken extends a<BaseResEntity> {
	/**
	 * Supplies the BaseResEntity response type for setType.
	 */
	AddressBaseTypeToken(AddressApi addressApi) {
	}
}
