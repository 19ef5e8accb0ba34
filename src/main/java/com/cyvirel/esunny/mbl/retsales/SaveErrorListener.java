package com.cyvirel.esunny.mbl.retsales;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.lib.volley.aa;
import com.cyvirel.esunny.mbl.core.lib.volley.u;

final class SaveErrorListener implements u {

    final RetSalesReportApi owner;
    private final ObjectCallback listener;

    SaveErrorListener(RetSalesReportApi api, ObjectCallback callback) {
        owner = api;
        listener = callback;
    }

    @Override
    public final void a(aa error) {
        owner.deliverResult(listener, null);
    }
}
