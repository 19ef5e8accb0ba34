/*
 * Sends address requests: listing saved addresses, looking up provinces, cities and areas, and
 * adding an address. Each method builds an ApiRequest subclass with a URL from buildUrl and wraps
 * the caller's ObjectCallback in a success listener and an error listener. It then sets the Gson
 * Type the response is read as and adds the request to requestQueue under the tag
 * "AddressController". No method here depends on another having run first.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;
import com.cyvirel.esunny.mbl.entity.ResAddressEntity;
import com.cyvirel.esunny.mbl.entity.RetEntity;
import com.cyvirel.esunny.mbl.entity.address.AreaEntity;
import com.cyvirel.esunny.mbl.entity.address.CityEntity;
import com.cyvirel.esunny.mbl.entity.address.ProvinceEntity;

/**
 * 收货地址相关接口.
 */
public final class AddressApi extends ApiClient {

    /**
     * 地址加载请求.
     * @param listener 返回监听
     *                 对应AddressGetRequest
     */
    public final void loadAddresses(ObjectCallback listener) {
        // Listing and saving both go to addressConsole.do and differ only in the request class and
        // its arguments.
        ApiRequest<ResAddressEntity> request = new AddressGetRequest(this,
                buildUrl("addressConsole.do"), new AddressGetSuccessListener(listener),
                new AddressGetErrorListener(this, listener));
        request.setType(new AddressGetTypeToken(this).getType());
        requestQueue.add(request, "AddressController");
    }

    /**
     * 省份加载请求.
     *
     * @param listener 返回监听
     *                 对应ProvinceRequest
     */
    public final void loadProvinces(ObjectCallback listener) {
        ApiRequest<RetEntity<ProvinceEntity>> request = new ProvinceRequest(this,
                buildUrl("mobileAddrProCityDis.do"),
                new ProvinceSuccessListener(this, listener),
                new ProvinceErrorListener(this, listener));
        // A TypeToken is needed because RetEntity<ProvinceEntity> is generic and has no Class
        // object of its own. Keep it matching the request's type parameter.
        request.setType(new ProvinceTypeToken(this).getType());
        requestQueue.add(request, "AddressController");
    }

    /**
     * 城市加载请求.
     *
     * @param provinceId 省份ID
     * @param listener 返回监听
     *                 对应CityRequest
     */
    public final void loadCities(String provinceId, ObjectCallback listener) {
        // Uses the same endpoint as loadProvinces. provinceId is handed to CityRequest, which
        // decides how it is sent.
        ApiRequest<RetEntity<CityEntity>> request = new CityRequest(this,
                buildUrl("mobileAddrProCityDis.do"),
                new CitySuccessListener(this, listener),
                new CityErrorListener(this, listener), provinceId);
        request.setType(new CityTypeToken(this).getType());
        requestQueue.add(request, "AddressController");
    }

    /**
     * 地区请求.
     *
     * @param cityId 城市ID
     * @param listener 返回监听
     *                 对应AreaByCityRequest
     */
    public final void loadAreas(String cityId, ObjectCallback listener) {
        ApiRequest<RetEntity<AreaEntity>> request = new AreaByCityRequest(this,
                buildUrl("mobileAddrProCityDis.do"),
                new AreaSuccessListener(this, listener), new AreaErrorListener(listener),
                cityId);
        // Unlike the other tokens here, AreaTypeToken takes no api argument.
        request.setType(new AreaTypeToken().getType());
        requestQueue.add(request, "AddressController");
    }

    /**
     * 新增地址请求.
     *
     * @param listener 返回监听
     *
     */
    public final void saveAddress(String province, String city, String area,
            String detailAddress, String userName, String phone,
            ObjectCallback listener) {
        // The six address fields go to AddressAddRequest in this order, so swapping two String
        // arguments still compiles but passes the values into the wrong parameters.
        ApiRequest<BaseResEntity> request = new AddressAddRequest(this,
                buildUrl("addressConsole.do"),
                new AddressAddSuccessListener(this, listener),
                new AddressAddErrorListener(this, listener), province, city, area,
                detailAddress, userName, phone);
        request.setType(new AddressAddTypeToken(this).getType());
        // The method returns right after queueing. The result reaches listener only through the
        // success or error listener built above.
        requestQueue.add(request, "AddressController");
    }
}
