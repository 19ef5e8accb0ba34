package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.ret.RetWaitProductEntityWapper;

/**
 * Empty subclass that only fixes TypeToken's type argument to RetWaitProductEntityWapper.
 */
final class WaitRefundTypeToken extends TypeToken<RetWaitProductEntityWapper> {
}
