/*
 * Builds the version-check request, whose reply is parsed as EsunnyUpgradeEntity, and identifies
 * the app by the app_no string resource.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.MainApp;
import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.EsunnyUpgradeEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * Newversion请求
 */
final class UpgradeRequest extends ApiRequest<EsunnyUpgradeEntity> {

    UpgradeRequest(final UpgradeController controller,
                   final String url,
                   final Response.Listener listener,
                   final Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() {
        // Read from the application context on each call, so MainApp must be initialised before
        // the request is queued.
        String appId = MainApp.getAppContext().getResources().getString(R.string.app_no);
        final Map<String, String> params = new HashMap<>();
        params.put("appid", appId);
        return params;
    }

}
