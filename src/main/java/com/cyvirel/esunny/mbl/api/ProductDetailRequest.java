/*
 * Sends a single "pid" parameter to fetch one product's details. The response is typed as
 * ResProductDetailEntity.
 */
package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.ResProductDetailEntity;

import java.util.HashMap;
import java.util.Map;

final class ProductDetailRequest
  extends ApiRequest<ResProductDetailEntity>
{
  final ProductController owner;
  private final String pid;
  
  ProductDetailRequest(ProductController owner, String url, Response.Listener listener, Response.ErrorListener errorListener, String pid)
  {
    super(url, listener, errorListener);
    this.owner = owner;
    this.pid = pid;
  }
  
  @Override
  public final Map<String, String> getParams()
  {
    HashMap<String, String> params = new HashMap<>();
    
    // pid is put as given, without StringUtils.nullToEmpty. A null pid therefore goes into the
    // HashMap as a null value.
    params.put("pid", pid);
    
    return params;
  }
}
