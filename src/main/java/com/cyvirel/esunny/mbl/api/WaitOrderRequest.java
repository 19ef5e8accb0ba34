/*
 * Builds the parameters for a page of orders: always the page number and a fixed page size of 40,
 * plus each optional filter only when it is non-empty. The reply is typed as RetWaitOrderEntity.
 */
package com.cyvirel.esunny.mbl.api;

import android.text.TextUtils;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.ret.RetWaitOrderEntity;
import com.cyvirel.esunny.mbl.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

final class WaitOrderRequest
  extends ApiRequest<RetWaitOrderEntity>
{
  final ProductController owner;
  private final int currentPage;
  private final String orderCode;
  private final String orderStatus;
  private final String pname;
  
  WaitOrderRequest(ProductController owner, String url, Response.Listener listener, Response.ErrorListener errorListener, int currentPage, String orderStatus)
  {
    super(url, listener, errorListener);
    this.owner = owner;
    this.currentPage = currentPage;
    // The constructor always sets orderCode and pname to null, so their keys are never sent. Of
    // the three filters, only orderStatus can appear.
    orderCode = null;
    this.orderStatus = orderStatus;
    pname = null;
  }
  
  @Override
  public final Map<String, String> getParams()
  {
    Map<String, String> params = new HashMap<>();
    
    params.put("currentPage", String.valueOf(currentPage));
    params.put("pageSize", String.valueOf(40));
    // Each optional key is skipped when its value is null or empty. For example, an empty
    // orderStatus leaves the map with just "currentPage" and "pageSize".
    if (!TextUtils.isEmpty(orderCode)) {
      params.put("orderCode", StringUtils.nullToEmpty(orderCode));
    }
    if (!TextUtils.isEmpty(orderStatus)) {
      params.put("orderStatus", StringUtils.nullToEmpty(orderStatus));
    }
    if (!TextUtils.isEmpty(pname)) {
      params.put("pname", StringUtils.nullToEmpty(pname));
    }
    return params;
  }
}
