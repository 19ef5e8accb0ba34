/*
 * Loads an order's detail into OrderDetailActivity. The reply is stored in activity.orderDetail
 * before any check, so an expired-cookie or error reply also replaces the earlier detail. On
 * status "0", the product rows go to productAdapter and showOrderDetail renders the rest.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.OrderDetailEntity;

final class OrderDetailCallback implements ObjectCallback {

    OrderDetailCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        activity.hideLoadingDialog();
        if (obj == null) {
            activity.showDialog(activity.getString(R.string.common_neterror));
            return;
        } else {
            // The cookie check, the status check and showOrderDetail all read the order through
            // this field rather than through a local variable.
            activity.orderDetail = (OrderDetailEntity) obj;

            if (activity.isCookieInvalid(activity.orderDetail)) {
                activity.showCookieTimeoutTips(activity.orderDetail);
            } else {
                if ("0".equals(activity.orderDetail.status)) {

                    // The adapter gets its rows before showOrderDetail runs.
                    activity.productAdapter.setProducts(activity.orderDetail.data);
                    activity.showOrderDetail();
                } else {
                    activity.showDialog(activity.orderDetail.getErrorMsg());
                }
            }
        }
    }

    final OrderDetailActivity activity;
}
