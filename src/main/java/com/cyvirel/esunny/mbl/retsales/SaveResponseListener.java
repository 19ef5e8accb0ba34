package com.cyvirel.esunny.mbl.retsales;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

/**
 * Passes a successful sales report response to the caller's callback through
 * RetSalesReportApi.deliverResult.
 */
final class SaveResponseListener implements Response.Listener {

    final RetSalesReportApi owner;
    private final ObjectCallback listener;

    SaveResponseListener(RetSalesReportApi api, ObjectCallback callback) {
        owner = api;
        listener = callback;
    }

    @Override
    public final void onResponse(Object response) {
        // The listener is raw, so this cast is checked only at run time. It holds because the
        // request's parse type is set to BaseResEntity.
        owner.deliverResult(listener, (BaseResEntity) response);
    }
}
