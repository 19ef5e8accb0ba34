/*
 * Submits a retail sales report. It builds the save endpoint URL and wraps the five report fields
 * in a request whose success and error listeners both pass a result to the caller's callback. It
 * sets BaseResEntity as the parse type and queues the request under the RetOrderController tag.
 */
package com.cyvirel.esunny.mbl.retsales;

import com.cyvirel.esunny.mbl.api.ApiClient;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

/**
 * 销售上报
 */
public final class RetSalesReportApi extends ApiClient {

    /**
     * @param refids 订单参考号
     * @param refdate 发货时间
     * @param cRemark 销售上报备注
     * @param shipType 物流方式
     * @param payType 支付方式
     * @param callback 回调方法
     */
    public final void saveSalesReport(String refids, String refdate, String cRemark,
            String shipType, String payType, ObjectCallback callback) {
        String url = buildUrl("mobileRetSalesRptSave.do");
        ApiRequest<BaseResEntity> req = new SalesReportRequest(this, url, new SaveResponseListener(
                this, callback), new SaveErrorListener(this, callback), refids, refdate, cRemark, shipType, payType);
        // Gives the request the generic type captured by the TypeToken. SaveResponseListener's
        // cast depends on this type.
        req.setType(new BaseResTypeToken(this).getType());
        requestQueue.add(req, "RetOrderController");
    }
}
