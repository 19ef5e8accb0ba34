package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.lib.b.c.a;
import com.cyvirel.esunny.mbl.entity.ret.RetWaitProductEntityWapper;

/**
 * Empty subclass that only fixes a's type argument to RetWaitProductEntityWapper.
 */
final class WaitRefundLoader extends a<RetWaitProductEntityWapper> {
}
