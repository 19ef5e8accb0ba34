/*
 * Queues the two favorites calls, which both go to mobileFavorite.do and differ only in the "type"
 * form value. Each pairs a request with success and error listeners that end in deliverResult,
 * plus a Gson type token that fixes the reply type.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;
import com.cyvirel.esunny.mbl.entity.ResListingEntity;

public final class ListingController extends ApiClient {
    //加载收藏信息
    public final void getFavorites(ObjectCallback callback) {
        // getFavorites sends type=get through ListingRequest, and its reply is parsed as
        // ResListingEntity.
        ApiRequest<ResListingEntity> request = new ListingRequest(this, buildUrl("mobileFavorite.do"),
                new ListingSuccessListener(this, callback), new ListingErrorListener(this, callback));
        // The reply type is set before the request is queued, so the request already carries it
        // when it is handed over.
        request.setType(new ListingTypeToken(this).getType());
        // Requests from both methods carry the tag "ClassifyController".
        requestQueue.add(request, "ClassifyController");
    }

    //添加收藏
    public final void addFavorite(String name, ObjectCallback callback) {
        // addFavorite passes the name through to FavoriteAddRequest, and its reply is parsed as
        // BaseResEntity.
        ApiRequest<BaseResEntity> request = new FavoriteAddRequest(this, buildUrl("mobileFavorite.do"),
                new FavoriteSuccessListener(this, callback), new FavoriteErrorListener(this, callback), name);
        request.setType(new FavoriteTypeToken(this).getType());
        requestQueue.add(request, "ClassifyController");
    }
}
