package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;
import com.cyvirel.esunny.mbl.entity.ReqAddProductItem;
import com.cyvirel.esunny.mbl.entity.ResProductDetailEntity;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;
import com.cyvirel.esunny.mbl.entity.ret.RetCommitProductToWaitEntity;
import com.cyvirel.esunny.mbl.entity.ret.RetWaitOrderEntity;

import java.util.ArrayList;

/**
 * 商品相关的网络请求
 */
public final class ProductController extends ApiClient {


    /**
     * 获取卖家的bp列表
     *
     * @param page 当前页面
     */
    public void loadProductPage(int page, ObjectCallback callback) {
        // mobileBP.do handles listing, commit and delete alike. ProductPageRequest sends type=get
        // and DeleteBpRequest sends type=del.
        String url = buildUrl("mobileBP.do");

        ApiRequest<ResProductEntity> result = new ProductPageRequest(
                url,
                new ProductPageSuccessListener(this, callback),
                new ProductPageErrorListener(callback), page);
        // The type token's getType() result is set before the request is queued, so the request is complete
        // when handed over.
        result.setType(new ProductPageTypeToken().getType());
        // Every request in this class uses the same tag "ProductController";
        // keep it identical on each call.
        requestQueue.add(result, "ProductController");
    }

    /**
     * 获取订单明细列表
     *
     * @param page      当前页面
     * @param productId 商品的记录
     */
    public void loadOrderDetails(int page, String productId, ObjectCallback callback) {
        // page comes before productId in WaitOrderRequest's arguments, the reverse of this
        // method's documentation order.
        String url = buildUrl("mobileOrderDetailList.do");
        ApiRequest<RetWaitOrderEntity> result = new WaitOrderRequest(this,
                url,
                new WaitOrderSuccessListener(this, callback),
                new WaitOrderErrorListener(this, callback),
                page, productId);
        result.setType(new WaitOrderTypeToken(this).getType());
        requestQueue.add(result, "ProductController");
    }

    /**
     * 获取商品详情
     *
     * @param productId 商品的id
     */
    public void loadProductDetail(String productId, ObjectCallback callback) {

        // Errors here go to ProductDetailErrorListener, while saveSalesReport uses
        // DataUploadErrorListener, so the two are not interchangeable.
        String url = buildUrl("mobileProductDetail.do");

        ApiRequest<ResProductDetailEntity> result = new ProductDetailRequest(this,
                url,
                new ProductDetailSuccessListener(callback),
                new ProductDetailErrorListener(this, callback), productId);
        result.setType(new ProductDetailTypeToken(this).getType());
        requestQueue.add(result, "ProductController");

    }

    /**
     * 搜索商品
     *
     * @param query      查询的关键字
     * @param categoryId 类别
     * @param markId     品牌
     * @param npartNo    零件编号
     * @param page       当前页
     */
    public void searchProducts(String query, String categoryId, String markId,
                               String npartNo, int page, ObjectCallback callback) {

        // The request takes query, page, categoryId, markId, npartNo in that order, not this
        // method's parameter order.
        String url = buildUrl("mobileProduct.do");
        ApiRequest<ResProductEntity> result = new ProductSearchRequest(this,
                url,
                new ProductSearchSuccessListener(this, callback),
                new ProductSearchErrorListener(this, callback),
                query, page, categoryId, markId, npartNo);
        result.setType(new ProductSearchTypeToken(this).getType());
        requestQueue.add(result, "ProductController");
    }

    /**
     * 按照排序规则搜索商品
     *
     * @param query      查询的关键字
     * @param categoryId 类别
     * @param markId     品牌
     * @param npartNo    零件编号
     * @param page       当前页
     */
    public void searchProductsFiltered(String query, String categoryId,
                                       String markId, String npartNo, int page,
                                       String sortType, String sortMethod,
                                       ObjectCallback callback) {


        // Same endpoint as searchProducts; the only difference is that sortType and sortMethod are
        // also handed to the request.
        String url = buildUrl("mobileProduct.do");
        ApiRequest<ResProductEntity> result = new ProductOrderedSearchRequest(this,
                url,
                new ProductOrderedSuccessListener(this, callback),
                new ProductOrderedErrorListener(this, callback),
                query, page, categoryId, markId, npartNo, sortType, sortMethod);
        result.setType(new ProductOrderedSearchTypeToken(this).getType());
        requestQueue.add(result, "ProductController");
    }

    /**
     * 提交bp商品或修改bp商品
     *
     * @param data 列表
     */
    public void commitProducts(ArrayList<ReqAddProductItem> data, ObjectCallback callback) {

        // Shares mobileBP.do with listing and delete, and the list is passed to AddRequest as
        // given.
        String url = buildUrl("mobileBP.do");
        ApiRequest<BaseResEntity> result = new AddRequest(this,
                url,
                new AddSuccessListener(this, callback),
                new AddErrorListener(this, callback), data);
        result.setType(new AddTypeToken(this).getType());
        requestQueue.add(result, "ProductController");
    }

    /**
     * 删除bp
     *
     * @param bpId bp的id
     */
    public void deleteBp(String bpId, ObjectCallback callback) {
        // Results from the DeleteBp listeners reach the callback through
        // ProductController.deliverResult, and a failure arrives as null.
        String url = buildUrl("mobileBP.do");
        ApiRequest<BaseResEntity> result = new DeleteBpRequest(
                url,
                new DeleteBpSuccessListener(callback),
                new DeleteBpErrorListener(callback), bpId);
        result.setType(new DeleteBpTypeToken(this).getType());
        requestQueue.add(result, "ProductController");
    }

    /**
     * 保存待面价
     *
     * @param list 待面价列表
     */
    public void saveSalesReport(ArrayList<RetCommitProductToWaitEntity> list,
                                ObjectCallback callback) {
        // The list is passed to DataUploadRequest as given, with no copy made here.
        String url = buildUrl("mobileRetSalesRptYSSave.do");
        ApiRequest<BaseResEntity> result = new DataUploadRequest(this,
                url,
                new DataUploadSuccessListener(this, callback),
                new DataUploadErrorListener(this, callback), list);
        result.setType(new DataUploadTypeToken(this).getType());
        requestQueue.add(result, "ProductController");
    }

    /**
     * 删除待面价
     *
     * @param refIds 待面价的id
     */
    public void deleteSalesReport(String refIds, ObjectCallback callback) {
        // refIds is a single String handed to RefIdsRequest unchanged.
        String url = buildUrl("mobileRetSalesRptYSDel.do");
        ApiRequest<BaseResEntity> result = new RefIdsRequest(this,
                url,
                new RefIdsSuccessListener(this, callback),
                new RefIdsErrorListener(this, callback), refIds);
        result.setType(new RefIdsTypeToken(this).getType());
        requestQueue.add(result, "ProductController");
    }

}
