/*
 * Builds the form parameters for an add call: a fixed type of "add" plus the data list serialized
 * to JSON. The response is typed as BaseResEntity by ApiRequest.
 */
package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;
import com.cyvirel.esunny.mbl.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

final class AddRequest
  extends ApiRequest<BaseResEntity>
{
  final ProductController owner;
  private final ArrayList dataList;
  
  AddRequest(ProductController owner, String url, Response.Listener listener, Response.ErrorListener errorListener, ArrayList dataList)
  {
    super(url, listener, errorListener);
    this.owner = owner;
    // Only the list reference is stored, so items added to or removed from the list before
    // getParams runs are what get sent.
    this.dataList = dataList;
  }
  
  @Override
  public final Map<String, String> getParams()
  {
    HashMap<String, String> params = new HashMap<>();
    
    params.put("type", "add");
    // JsonUtils.toJson runs each time getParams is called, not once at construction.
    params.put("data", JsonUtils.toJson(dataList));
    
    return params;
  }
}
