package com.cyvirel.esunny.mbl.retsales;

import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * Carries the five sales report fields given at construction and hands them to Volley through
 * getParams. The URL and listeners go to ApiRequest.
 */
final class SalesReportRequest extends ApiRequest<BaseResEntity> {

    final RetSalesReportApi owner;
    private final String refIds;
    private final String refDate;
    private final String remarks;
    private final String shipType;
    private final String payType;

    SalesReportRequest(RetSalesReportApi api, String url, Response.Listener listener,
            Response.ErrorListener errorListener, String refIds, String refDate, String remarks, String shipType, String payType) {
        super(url, listener, errorListener);
        owner = api;
        this.refIds = refIds;
        this.refDate = refDate;
        this.remarks = remarks;
        this.shipType = shipType;
        this.payType = payType;
    }

    @Override
    public final Map<String, String> getParams() {
        // The keys do not all match the field names ("refIds" vs "refdate", "shiptype",
        // "paytype"). They are the names sent on the wire, so renaming a field must not change its
        // key.
        Map<String, String> params = new HashMap<>();
        params.put("refIds", refIds);
        params.put("refdate", refDate);
        params.put("remarks", remarks);
        params.put("shiptype", shipType);
        params.put("paytype", payType);
        return params;
    }
}
