/*
 * Client for the order endpoints. Each public method builds its endpoint URL with buildUrl and
 * wraps its arguments in a request object whose getParams supplies the parameters. It then
 * attaches a success listener and an error listener around the caller's callback, sets the Gson
 * response type from a matching TypeToken, and adds the request to requestQueue. Replies arrive
 * later through those listeners; the ones shown pass deliverResult either the parsed entity or
 * null, together with the callback. The methods keep no state of their own, can be called in any
 * order, and all queue under the same "OrderController" tag.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;
import com.cyvirel.esunny.mbl.entity.OrderDetailEntity;
import com.cyvirel.esunny.mbl.entity.ReqCommitCartEntity;
import com.cyvirel.esunny.mbl.entity.ReqCommitProductEntity;
import com.cyvirel.esunny.mbl.entity.ResOrderEntity;
import com.cyvirel.esunny.mbl.entity.ResSellerEntity;
import com.cyvirel.esunny.mbl.entity.ResVerifyOrderEntity;
import com.cyvirel.esunny.mbl.entity.ret.RetDealOrderEntityWapper;
import com.cyvirel.esunny.mbl.entity.ret.RetWaitProductEntityWapper;

import java.util.ArrayList;

/**
 * 订单相关Api
 */
public final class OrderApi extends ApiClient {

    /**
     * 获取订单列表
     * 
     * @param currentPage
     *            PageSize=40
     * @param orderStatus
     *            订单状态
     * @param callback
     *            订单列表<br>
     *            resultData类型:{@link ResOrderEntity}
     */
    public final void searchOrders(final int currentPage, final String orderStatus, final ObjectCallback callback) {
        // OrderSearchRequest sends currentPage, a fixed pageSize of 40 and orderStatus;
        // OrderSearchSuccessListener casts a successful reply to ResOrderEntity, matching the type
        // set from OrderSearchTypeToken below.
        String url = buildUrl("mobileOrderSearch.do");// 获取订单列表地址
        /* 请求类封装 */
        ApiRequest<ResOrderEntity> request = new OrderSearchRequest(this, url, new OrderSearchSuccessListener(this, callback) ,
                                                            new OrderSearchErrorListener(this, callback), currentPage, orderStatus);
        /* 返回类封装 */
        request.setType(new OrderSearchTypeToken().getType());
        /* 加入请求队列 */
        requestQueue.add(request, "OrderController");

    }

    /**
     * 获取销售退货明细
     */
    public final void searchRetSalesReport(final int currentPage, final String orderNo, final String orderStatus, final ObjectCallback callback) {
        // The request carries currentPage, orderNo and orderStatus. As with every method in this
        // class, a failure reaches the callback as null.
        String url = buildUrl("mobileRetSalesRptSearch.do");
        /* 请求类封装 */
        ApiRequest<RetDealOrderEntityWapper> request = new DealRefundRequest(url, //
                        new DealRefundSuccessListener(callback), new DealRefundErrorListener(callback), currentPage, orderNo, orderStatus);
        /* 返回类封装 */
        request.setType(new DealRefundTypeToken().getType());
        /* 加入请求队列 */
        requestQueue.add(request, "OrderController");
    }

    /**
     * 查询业务人员信息
     * 
     * @param callback
     */
    public final void getSeller(final ObjectCallback callback) {
        // getSeller takes no arguments of its own: SellerRequest receives only the URL and the two
        // listeners, and SellerSuccessListener casts the reply to ResSellerEntity.
        String url = buildUrl("mobileGetSeller.do");// 获取业务人员信息地址

        /* 请求类封装 */
        ApiRequest<ResSellerEntity> request = new SellerRequest(//
                        url, new SellerSuccessListener(this, callback), new SellerErrorListener(this, callback));
        /* 返回类封装 */
        request.setType(new SellerTypeToken().getType());
        /* 加入请求队列 */
        requestQueue.add(request, "OrderController");
    }

    /**
     * 获取订单详细信息
     * 
     * @param orderId
     *            订单号
     * @param callback
     */
    public final void loadOrderLines(String orderId, final ObjectCallback callback) {
        // Unlike most methods here, the detail request, its listeners and its type token are built
        // without a reference to this OrderApi; they receive only the URL, the callback and
        // orderId.
        String url = buildUrl("mobileOrderLineSearch.do");// 获取订单详细地址
        ApiRequest<OrderDetailEntity> request = new OrderDetailRequest(url, //
                        new OrderDetailSuccessListener(callback), //
                        new OrderDetailErrorListener(callback), orderId);
        // The response type is set before the request is queued, so it is already in place when
        // any reply is parsed; the other methods here keep the same order.
        request.setType(new OrderDetailTypeToken().getType());
        /* 加入请求队列 */
        requestQueue.add(request, "OrderController");
    }

    /**
     * 确认验证码
     * 
     * @param orderId
     *            订单号
     * @param validateCode
     *            验证码
     * @param callback
     */
    public final void confirmCode(String orderId, String validateCode, final ObjectCallback callback) {
        // confirmCode and sendOrderCode both post to mobileCodeSend.do; only the type parameter
        // that each request class writes tells them apart, plus the code and the isSales value
        // sent here.
        String url = buildUrl("mobileCodeSend.do");
        ApiRequest<OrderDetailEntity> request = new ConfirmCodeRequest(this, url, //
                        new ConfirmCodeSuccessListener(this, callback), //
                        new ConfirmCodeErrorListener(this, callback), orderId, validateCode);
        // The reply is typed as OrderDetailEntity, the same type that ConfirmCodeSuccessListener
        // casts to, so the cast in onResponse matches the parsed object.
        request.setType(new ConfirmCodeTypeToken(this).getType());
        /* 加入请求队列 */
        requestQueue.add(request, "OrderController");
    }

    /**
     * 付款接口
     * 
     * @param orderId
     *            订单Id
     * @param repayType
     *            付款方式
     * @param repayAccountName
     *            账户名
     * @param repayAccountNum
     *            账号
     * @param sellerId
     *            业务员Id
     * @param callback
     */
    public final void payOrder(final String orderId, final String repayType, final String repayAccountName, final String repayAccountNum,
                    final String sellerId, final ObjectCallback callback) {
        // The five String arguments go to RepayRequest by position, in the order orderId,
        // repayType, repayAccountName, repayAccountNum, sellerId; a swap of two of them would
        // still compile.
        String url = buildUrl("mobileOrderPay.do");
        /* 请求类封装 */
        ApiRequest<BaseResEntity> request = new RepayRequest(url, new RepaySuccessListener(callback), //
                                                new RepayErrorListener(callback), orderId, repayType, repayAccountName,
                                                repayAccountNum, sellerId);
        // RepayTypeToken is built with no arguments, unlike the tokens that take this OrderApi.
        request.setType(new RepayTypeToken().getType());
        /* 加入请求队列 */
        requestQueue.add(request, "OrderController");

    }

    /**
     * 提交订单
     * 
     * @param orderId
     * @param payType
     * @param comment
     * @param remark
     * @param reqArrivedDate
     * @param shipType
     * @param addressNo
     * @param isSmsToEmp
     * @param callback
     */
    public final void submitOrder(final String orderId, final String payType, final String comment, final String remark,
                    final String reqArrivedDate, final String shipType, final String addressNo, final String isSmsToEmp,
                    final ObjectCallback callback) {
        // The eight Strings go to SubmitOrderRequest by position. It puts orderId, payType,
        // comment and remark through StringUtils.nullToEmpty, and puts reqArrivedDate, shipType,
        // addressNo and isSmsToEmp exactly as given.
        String url = buildUrl("mobileOrderSubmit.do");// 提交订单地址
        /* 请求类封装 */
        ApiRequest<ResVerifyOrderEntity> request = new SubmitOrderRequest(//
                        this, url, new SubmitOrderSuccessListener(this, callback), //
                        new SubmitOrderErrorListener(this, callback), orderId, payType, comment, remark, reqArrivedDate, shipType,
                        addressNo, isSmsToEmp);
        // A successful submit is parsed as ResVerifyOrderEntity, not OrderDetailEntity, matching
        // the cast in SubmitOrderSuccessListener.
        request.setType(new SubmitOrderTypeToken(this).getType());
        /* 加入请求队列 */
        requestQueue.add(request, "OrderController");
    }

    /**
     * 提交订单预览
     * 
     * @param shoppingList
     *            不为null时优先使用
     * @param cartList
     *            shoppingList为null时使用
     * @param callback
     */
    public final void submitOrderPreview(final ArrayList<ReqCommitProductEntity> shoppingList, final ArrayList<ReqCommitCartEntity> cartList,
                    final ObjectCallback callback) {
        // Both lists are passed on; SubmitPreRequest uses shoppingList whenever it is non-null, so
        // when both are given, cartList is not sent.
        String url = buildUrl("mobileOrderSubmitPre.do");// 提交订单地址
        /* 请求类封装 */
        ApiRequest<OrderDetailEntity> request = new SubmitPreRequest(//
                        this, url, new SubmitPreSuccessListener(this, callback), //
                        new SubmitPreErrorListener(this, callback), shoppingList, cartList);
        // The preview reply is parsed as OrderDetailEntity.
        request.setType(new SubmitPreTypeToken(this).getType());
        /* 加入请求队列 */
        requestQueue.add(request, "OrderController");
    }

    /**
     * 获取待退货商品POST
     * 
     * @param currentPage
     * @param pname
     * @param callback
     */
    public final void searchWaitProducts(final int currentPage, final String pname, final ObjectCallback callback) {
        // This is the same mobileRetSalesRptSearch.do endpoint that searchRetSalesReport uses; the
        // two differ in request class, parameters and response wrapper, here
        // RetWaitProductEntityWapper.
        String url = buildUrl("mobileRetSalesRptSearch.do");
        ApiRequest<RetWaitProductEntityWapper> request = new WaitRefundRequest(url, //
                        new WaitRefundSuccessListener(callback), //
                        new WaitRefundErrorListener(callback), currentPage, pname);
        request.setType(new WaitRefundTypeToken().getType());
        /* 加入请求队列 */
        requestQueue.add(request, "OrderController");
    }

    /**
     * 从历史订单快速复制订单
     * 
     * @param orderId
     * @param callback
     */
    public final void copyOrder(String orderId, final ObjectCallback callback) {
        // Here the success listener gets only the callback, while the error listener also receives
        // this OrderApi; a failure still reaches the callback as null through deliverResult.
        String url = buildUrl("copyOrder.do");// 从历史订单快速复制订单地址
        ApiRequest<BaseResEntity> request = new CopyOrderRequest( //
                        this, url, new CopyOrderSuccessListener(callback), //
                        new CopyOrderErrorListener(this, callback), orderId);
        // The copy reply is parsed as BaseResEntity.
        request.setType(new CopyOrderTypeToken(this).getType());
        /* 加入请求队列 */
        requestQueue.add(request, "OrderController");
    }

    /**
     * 发送订单验证码
     * 
     * @param orderId
     *            订单Id
     * @param callback
     */
    public final void sendOrderCode(String orderId, final ObjectCallback callback) {
        // SendOrderCodeRequest writes type "send" with the order id to the endpoint that
        // confirmCode also uses.
        String url = buildUrl("mobileCodeSend.do");
        ApiRequest<OrderDetailEntity> request = new SendOrderCodeRequest(this, url, //
                        new SendCodeSuccessListener(this, callback), //
                        new SendCodeErrorListener(this, callback), orderId);
        request.setType(new SendOrderCodeTypeToken(this).getType());
        /* 加入请求队列 */
        requestQueue.add(request, "OrderController");

    }

    /**
     * 签收订单
     * 
     * @param orderId
     *            订单Id
     * @param callback
     */
    public final void signOrder(String orderId, final ObjectCallback callback) {
        // SignOrderRequest sends the id under the key orderId, and SignSuccessListener casts the
        // reply to BaseResEntity.
        String url = buildUrl("mobileOrderSign.do");// 确认订单地址
        ApiRequest<BaseResEntity> request = new SignOrderRequest(this, url, //
                        new SignSuccessListener(this, callback), //
                        new SignErrorListener(this, callback), orderId);

        request.setType(new SignOrderTypeToken(this).getType());
        /* 加入请求队列 */
        requestQueue.add(request, "OrderController");
    }

    /**
     * 取消订单
     * 
     * @param orderId
     *            订单Id
     * @param callback
     */
    public final void closeOrder(String orderId, final ObjectCallback callback) {
        // Closing an order takes only orderId and uses the CloseOrder listeners for both outcomes.
        String url = buildUrl("mobileOrderClose.do");// 关闭（取消）订单

        /* 请求类封装 */
        ApiRequest<BaseResEntity> request = new CloseOrderRequest( //
                        url, new CloseOrderSuccessListener(callback), //
                        new CloseOrderErrorListener(callback), orderId);

        /* 返回类封装 */
        request.setType(new CloseOrderTypeToken().getType());
        /* 加入请求队列 */
        requestQueue.add(request, "OrderController");
    }
}
