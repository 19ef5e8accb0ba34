/*
 * Exposes the cart operations (read, remove, update, add and count) as asynchronous calls. Each
 * method builds a request object for its operation and pairs it with a success listener that
 * forwards the parsed entity and an error listener that forwards null. It then sets the Gson type
 * from the matching TypeToken and queues the request under the tag CartController. Results arrive
 * only through the ObjectCallback, never as return values. Every operation except the count goes
 * to mobileCart.do; the count uses mobileCartCnt.do.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;
import com.cyvirel.esunny.mbl.entity.CartCntEntity;
import com.cyvirel.esunny.mbl.entity.ResCartEntity;

/**
 * 购物车服务类
 */
public final class CartController extends ApiClient {

    /**
     * 读取购物车
     *
     */
    public void getCart(ObjectCallback callback) {
        final ApiRequest<ResCartEntity> request = new CartListRequest(this,
                buildUrl("mobileCart.do"),
                new CartListListener(this, callback),
                new CartListErrorListener(this, callback));
        // Set before the request is queued, so the reply can be parsed into ResCartEntity.
        request.setType(new CartListTypeToken(this).getType());
        requestQueue.add(request, "CartController");
    }

    public void removeCartItem(String cartId, ObjectCallback callback){
        final ApiRequest<BaseResEntity> request = new CartDeleteRequest(this,
                buildUrl("mobileCart.do"),
                new CartDeleteSuccessListener(this, callback),
                new CartDeleteErrorListener(this, callback),cartId);
        request.setType(new CartDeleteTypeToken(this).getType());
        requestQueue.add(request, "CartController");
    }

    /**
     * The quantity and unit are passed on as strings exactly as given; CartUpdateRequest sends
     * them with the operation marker upd.
     */
    public void updateCartItem(String cartId, String quantity, String unit, ObjectCallback callback){
        final ApiRequest<BaseResEntity> request = new CartUpdateRequest(this,
                buildUrl("mobileCart.do"),
                new CartUpdateListener(this,callback),
                new CartUpdateErrorListener(this,callback),
                cartId,quantity,unit);
        request.setType(new CartUpdateTypeToken(this).getType());
        requestQueue.add(request, "CartController");
    }

    /**
     * The product, quantity, unit, price, store and other ids are passed to CartAddRequest in this
     * order, so its constructor's parameter order must match.
     */
    public void addToCart(String prodId, String qty, String unit, String unitPrice,
                          String oa_store_id,String oa_yonghuquan_id,String qli, ObjectCallback callback)  {

        final ApiRequest<CartCntEntity> request = new CartAddRequest(this,
                buildUrl("mobileCart.do"),
                new CartAddSuccessListener(this, callback),
                new CartAddErrorListener(this, callback),
                prodId,qty,unit,unitPrice,oa_store_id,oa_yonghuquan_id,qli);
        request.setType(new CartAddTypeToken(this).getType());
        requestQueue.add(request, "CartController");
    }

    public void getCartCount(ObjectCallback callback)  {

        final ApiRequest<CartCntEntity> request = new CartCountRequest(this,
                buildUrl("mobileCartCnt.do"),
                new CartCountListener(this, callback),
                new CartCountErrorListener(this, callback));
        request.setType(new CartCountTypeToken(this).getType());
        requestQueue.add(request, "CartController");
    }

}
