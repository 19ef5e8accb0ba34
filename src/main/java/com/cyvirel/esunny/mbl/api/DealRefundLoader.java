package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.lib.b.c.a;
import com.cyvirel.esunny.mbl.entity.ret.RetDealOrderEntityWapper;

/**
 * Empty subclass that only fixes a's type argument to RetDealOrderEntityWapper.
 */
final class DealRefundLoader extends a<RetDealOrderEntityWapper> {
}
