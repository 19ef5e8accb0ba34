/*
 * Reports the result of adding an order's items to the cart from the detail screen. A null reply
 * shows the network-error dialog and an expired cookie shows the timeout tips. Status "0" shows a
 * long toast and posts a CartUpdatedEvent, and any other status shows the server's message.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;
import com.cyvirel.esunny.mbl.ui.event.CartUpdatedEvent;
import com.cyvirel.esunny.mbl.util.ToastUtils;

final class OrderDetailCartCallback implements ObjectCallback {

    OrderDetailCartCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        activity.hideLoadingDialog();
        if (obj == null) {
            activity.showDialog(activity.getString(R.string.common_neterror));
        } else {
            BaseResEntity cartResult = (BaseResEntity) obj;

            if (activity.isCookieInvalid(cartResult)) {
                activity.showCookieTimeoutTips(cartResult);
                return;
            } else {
                if ("0".equals(cartResult.status)) {
                    ToastUtils.showLong(activity.mContext, "加入购物车成功");
                    // The event is posted only on success, so no CartUpdatedEvent is sent for a
                    // failed add.
                    activity.post(new CartUpdatedEvent());
                } else {
                    activity.showDialog(cartResult.getErrorMsg());
                }
            }
        }
    }

    final OrderDetailActivity activity;
}
