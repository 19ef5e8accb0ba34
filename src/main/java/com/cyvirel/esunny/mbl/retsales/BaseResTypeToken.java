package com.cyvirel.esunny.mbl.retsales;

import com.cyvirel.esunny.mbl.entity.BaseResEntity;

final class BaseResTypeToken extends com.cyvirel.esunny.mbl.core.lib.b.c.a<BaseResEntity> {

    final RetSalesReportApi owner;

    BaseResTypeToken(RetSalesReportApi api) {
        super();
        owner = api;
    }
}
