/*
 * Builds the parameters for an unsorted product search: the query text, the page number, a fixed
 * page size and three optional filters. The response is typed as ResProductEntity.
 */
package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;
import com.cyvirel.esunny.mbl.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

final class ProductSearchRequest
  extends ApiRequest<ResProductEntity>
{
  final ProductController owner;
  private final String categoryId;
  private final int currentPage;
  private final String markId;
  private final String npartNo;
  private final String queryString;
  
  ProductSearchRequest(ProductController owner, String url, Response.Listener listener, Response.ErrorListener errorListener, String queryString, int currentPage, String categoryId, String markId, String npartNo)
  {
    super(url, listener, errorListener);
    this.owner = owner;
    this.queryString = queryString;
    this.currentPage = currentPage;
    this.categoryId = categoryId;
    this.markId = markId;
    this.npartNo = npartNo;
  }
  
  @Override
  public final Map<String, String> getParams()
  {
    Map<String, String> params = new HashMap<>();
    
    // Every optional string goes through StringUtils.nullToEmpty, so a caller may pass null for
    // the query, category, mark or part number without putting null into the map.
    params.put("querystring", StringUtils.nullToEmpty(queryString));
    params.put("currentPage", String.valueOf(currentPage));
    // The page size is always 40. For example, currentPage 2 with this size is sent as
    // "currentPage"="2" and "pageSize"="40".
    params.put("pageSize", String.valueOf(40));
    params.put("categoryid", StringUtils.nullToEmpty(categoryId));
    params.put("markid", StringUtils.nullToEmpty(markId));
    params.put("npartno", StringUtils.nullToEmpty(npartNo));
    
    return params;
  }
}
