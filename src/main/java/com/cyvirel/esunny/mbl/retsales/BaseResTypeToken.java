/*
 * Subclasses Gson's TypeToken to capture BaseResEntity as the type the sales report response is
 * parsed into.
 */
package com.cyvirel.esunny.mbl.retsales;

import com.cyvirel.esunny.mbl.entity.BaseResEntity;

final class BaseResTypeToken extends com.google.gson.reflect.TypeToken<BaseResEntity> {

    final RetSalesReportApi owner;

    BaseResTypeToken(RetSalesReportApi api) {
        super();
        owner = api;
    }
}
