/*
 * Supplies the parameters for a data upload: one "data" key holding the list serialized to JSON.
 * Unlike AddRequest, it sends no "type" key, and the reply is typed as BaseResEntity.
 */
package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;
import com.cyvirel.esunny.mbl.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

final class DataUploadRequest
  extends ApiRequest<BaseResEntity>
{
  final ProductController owner;
  private final ArrayList dataList;
  
  DataUploadRequest(ProductController owner, String url, Response.Listener listener, Response.ErrorListener errorListener, ArrayList dataList)
  {
    super(url, listener, errorListener);
    this.owner = owner;
    this.dataList = dataList;
  }
  
  @Override
  public final Map<String, String> getParams()
  {
    Map<String, String> params = new HashMap<>();
    
    // Serialization happens when getParams is called, so the stored list reference must still hold
    // the intended items at that point.
    params.put("data", JsonUtils.toJson(dataList));
    
    return params;
  }
}
