/*
 * Volley error listener for the delete request that reports any failure to
 * ProductController.deliverResult as a null response, discarding the VolleyError.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.VolleyError;
import com.android.volley.Response;

final class DeleteBpErrorListener implements Response.ErrorListener {

    private final ObjectCallback callback;

    DeleteBpErrorListener(ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        ProductController.deliverResult(callback, null);
    }

}
