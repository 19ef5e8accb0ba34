/*
 * Sends one "refIds" parameter, taken as a single string, and types the reply as BaseResEntity.
 */
package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

import java.util.HashMap;
import java.util.Map;

final class RefIdsRequest
  extends ApiRequest<BaseResEntity>
{
  final ProductController owner;
  private final String refIds;
  
  RefIdsRequest(ProductController owner, String url, Response.Listener listener, Response.ErrorListener errorListener, String refIds)
  {
    super(url, listener, errorListener);
    this.owner = owner;
    this.refIds = refIds;
  }
  
  @Override
  public final Map<String, String> getParams()
  {
    Map<String, String> params = new HashMap<>();
    
    // refIds is passed through unchanged, so any joining of several ids must already be done by
    // the caller, and a null stays null in the map.
    params.put("refIds", refIds);
    
    return params;
  }
}
