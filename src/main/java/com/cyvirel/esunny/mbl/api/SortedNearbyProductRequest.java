/*
 * Builds the parameters for a sorted nearby-product page: the page number, a fixed page size and
 * the two sort fields. It sends no query or filter keys, and the reply is typed as
 * ResProductEntity.
 */
package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;

import java.util.HashMap;
import java.util.Map;

final class SortedNearbyProductRequest
  extends ApiRequest<ResProductEntity>
{
  final NearbyProductController owner;
  private final int currentPage;
  private final String orderBy;
  private final String orderByType;
  
  SortedNearbyProductRequest(NearbyProductController owner, String url, Response.Listener listener, Response.ErrorListener errorListener, int currentPage, String orderBy, String orderByType)
  {
    super(url, listener, errorListener);
    this.owner = owner;
    this.currentPage = currentPage;
    this.orderBy = orderBy;
    this.orderByType = orderByType;
  }
  
  @Override
  public final Map<String, String> getParams()
  {
    Map<String, String> params = new HashMap<>();
    
    // currentPage is sent as its decimal string, so page 1 is sent as "1", next to the fixed size
    // of "40".
    params.put("currentPage", String.valueOf(this.currentPage));
    params.put("pageSize", String.valueOf(40));
    // The sort values get no null handling, so a null orderBy or orderByType is stored in the map
    // as null.
    params.put("orderBy", this.orderBy);
    params.put("orderByType", this.orderByType);
    
    return params;
  }
}
