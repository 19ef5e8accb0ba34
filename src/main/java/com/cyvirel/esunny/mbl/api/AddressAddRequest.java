/*
 * Carries the fields of a new delivery address and turns them into the form parameters of an add
 * call. The constructor stores the province, city, area, street address, contact and phone.
 * getParams builds a fresh map on each call, with the operation marked as type add.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 新增地址请求
 *
 */
final class AddressAddRequest extends ApiRequest<BaseResEntity> {

    private final String province;

    private final String city;

    private final String area;

    private final String address;

    private final String contact;

    private final String tel;

    private final boolean isDefault;

    AddressAddRequest(final AddressApi owner, final String url,
                      final Response.Listener listener,
                      final Response.ErrorListener errorListener,
                      final String province,
                      final String city,
                      final String area,
                      final String address,
                      final String contact,
                      final String tel) {
        super(url, listener, errorListener);
        this.province = province;
        this.city = city;
        this.area = area;
        this.address = address;
        this.contact = contact;
        this.tel = tel;
        // Every address added through this request is flagged as the default, so isdefault is
        // always sent as 1.
        this.isDefault = true;
    }

    @Override
    public Map<String, String> getParams() {
        final Map<String, String> params = new HashMap<String, String>();
        params.put("type", "add");
        params.put("province", this.province);
        params.put("city", this.city);
        params.put("area", this.area);
        params.put("address", this.address);
        params.put("contact", this.contact);
        params.put("tel", this.tel);
        // The same phone number is sent under both tel and mtel.
        params.put("mtel", this.tel);
        params.put("isdefault", this.isDefault ? "1" : "0");
        return params;
    }

}
