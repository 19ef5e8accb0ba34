package com.cyvirel.esunny.mbl.api;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.CartCntEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 加入购物车请求.
 *
 */
final class CartAddRequest extends ApiRequest<CartCntEntity> {

    /**
     * 当前购物车控制类,用于关联.
     */
    final CartController cartController;

    /**
     * 产品id.
     */
    private final String prodId;

    /**
     * 购物车数量.
     */
    private final String quantity;

    /**
     * 单位.
     */
    private final String unit;

    /**
     * 价格编号.
     */
    private final String priceNo;

    /**
     * 价格.
     */
    private final String price;

    /**
     * 机构id.
     */
    private final String deptId;

    private final String dpId;

    /**
     * 加入购物车请求.
     *
     * @param controller 购物车控制器
     * @param url urL
     * @param listener 数据监听
     * @param error   错误监听
     * @param prodId 产品id
     * @param quantity 个数
     * @param unit 单位
     * @param priceNo 价格编号
     * @param price 价格
     * @param deptId 机构ID
     * @param dpId dpid参数
     */
    CartAddRequest(CartController controller, String url,
            Response.Listener listener, Response.ErrorListener error,
            String prodId, String quantity, String unit, String priceNo,
            String price, String deptId, String dpId) {
        // Takes seven String arguments in a row, by position. Swapping two still compiles, so keep
        // the order.
        super(url, listener, error);
        cartController = controller;
        this.prodId = prodId;
        this.quantity = quantity;
        this.unit = unit;
        this.priceNo = priceNo;
        this.price = price;
        this.deptId = deptId;
        this.dpId = dpId;
    }

    /**
     * 参数定义.
     */
    @Override
    public final Map<String, String> getParams() {
        // Sends eight keys: one per field plus the fixed "type". Quantity and price are sent as
        // the caller's strings, with no parsing or range check.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("prodid", prodId);
        params.put("quantity", quantity);
        params.put("unit", unit);
        params.put("priceno", priceNo);
        params.put("price", price);
        params.put("type", "add");
        // This key is camel-case while the others are lower-case. Keep each spelling exactly as
        // written.
        params.put("deptId", deptId);
        params.put("dpid", dpId);
        return params;
    }
}
