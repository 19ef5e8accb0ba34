package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.ret.RetDealOrderEntityWapper;

/**
 * Empty subclass that only fixes TypeToken's type argument to RetDealOrderEntityWapper.
 */
final class DealRefundTypeToken extends TypeToken<RetDealOrderEntityWapper> {
}
