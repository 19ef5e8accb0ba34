/*
 * Builds the parameters for a sorted product search. It sends the same query, page and filter keys
 * as ProductSearchRequest, plus "orderBy" and "orderByType". The response is typed as
 * ResProductEntity.
 */
package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;
import com.cyvirel.esunny.mbl.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

final class ProductOrderedSearchRequest
  extends ApiRequest<ResProductEntity>
{
  final ProductController owner;
  private final String categoryId;
  private final int currentPage;
  private final String markId;
  private final String npartNo;
  private final String orderBy;
  private final String orderByType;
  private final String queryString;
  
  /**
   * The constructor takes queryString before currentPage and the filters, an order that differs
   * from the field declarations. Callers must follow this parameter order.
   */
  ProductOrderedSearchRequest(ProductController owner, String url, Response.Listener listener, Response.ErrorListener errorListener, String queryString, int currentPage, String categoryId, String markId, String npartNo, String orderBy, String orderByType)
  {
    super(url, listener, errorListener);
    this.owner = owner;
    this.queryString = queryString;
    this.currentPage = currentPage;
    this.categoryId = categoryId;
    this.markId = markId;
    this.npartNo = npartNo;
    this.orderBy = orderBy;
    this.orderByType = orderByType;
  }
  
  @Override
  public final Map<String, String> getParams()
  {
    Map<String, String> params = new HashMap<>();
    
    // The query and the three filters go through StringUtils.nullToEmpty, so a null never reaches
    // the map for these keys.
    params.put("querystring", StringUtils.nullToEmpty(queryString));
    params.put("currentPage", String.valueOf(currentPage));
    // Page size is fixed at 40 and cannot be set by the caller. currentPage is sent as its decimal
    // string, so page 3 becomes "3".
    params.put("pageSize", String.valueOf(40));
    params.put("categoryid", StringUtils.nullToEmpty(categoryId));
    params.put("markid", StringUtils.nullToEmpty(markId));
    params.put("npartno", StringUtils.nullToEmpty(npartNo));
    // orderBy and orderByType get no null handling, so a null argument is stored in the map as
    // null.
    params.put("orderBy", orderBy);
    params.put("orderByType", orderByType);
    
    return params;
  }
}
