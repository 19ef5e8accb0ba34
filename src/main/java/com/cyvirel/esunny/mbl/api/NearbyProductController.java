/*
 * Starts a paged, sorted listing of nearby products. It builds a SortedNearbyProductRequest for
 * mobilePProductList.do, pairs it with success and error listeners that report to the same
 * callback, sets the parse type, and queues the request under the "NearbyController" tag.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;

public final class NearbyProductController
  extends ApiClient
{
  public final void loadNearbyProducts(int currentPage, String orderBy, String orderByType, ObjectCallback callback)
  {
    // Both listeners share one callback, so it receives either a ResProductEntity or null on
    // error.
    ApiRequest<ResProductEntity> request = new SortedNearbyProductRequest(this, buildUrl("mobilePProductList.do"), new SortedNearbyProductSuccessListener(this, callback), new SortedNearbyProductErrorListener(this, callback), currentPage, orderBy, orderByType);
    
    // The response type comes from getType() on a subclass of TypeToken whose type argument is ResProductEntity.
    request.setType(new SortedNearbyProductTypeToken(this).getType());
    // setType is called before add, so the request already carries its type when it is queued.
    requestQueue.add(request, "NearbyController");
  }
}
