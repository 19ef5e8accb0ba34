package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds a favorite by sending type=add with the list name.
 */
final class FavoriteAddRequest extends ApiRequest<BaseResEntity> {

    FavoriteAddRequest(ListingController controller, String url, Response.Listener listener, Response.ErrorListener errorListener, String
            name) {
        super(url, listener, errorListener);
        this.controller = controller;
        this.name = name;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "add");
        // The list name goes out under the key "name", whereas BrandLikeAddRequest uses "brandid".
        params.put("name", name);
        return params;
    }

    final ListingController controller;
    private final String name;
}
