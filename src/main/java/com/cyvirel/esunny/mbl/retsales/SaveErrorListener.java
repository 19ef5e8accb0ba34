package com.cyvirel.esunny.mbl.retsales;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.VolleyError;
import com.android.volley.Response;

/**
 * Turns any Volley failure of the sales report save into a null result sent through
 * RetSalesReportApi.deliverResult.
 */
final class SaveErrorListener implements Response.ErrorListener {

    final RetSalesReportApi owner;
    private final ObjectCallback listener;

    SaveErrorListener(RetSalesReportApi api, ObjectCallback callback) {
        owner = api;
        listener = callback;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The VolleyError is dropped, so the callback can't tell one kind of failure from another,
        // only that the result is null.
        owner.deliverResult(listener, null);
    }
}
