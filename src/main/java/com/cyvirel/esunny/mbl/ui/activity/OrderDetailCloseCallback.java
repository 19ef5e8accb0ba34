/*
 * Handles the server's answer to closing an order from the detail screen. On status "0" it shows a
 * toast, reloads the order through loadOrder and posts an OrderStatusChangedEvent. Null,
 * expired-cookie and error replies get the network-error dialog, the timeout tips or the server's
 * message.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;
import com.cyvirel.esunny.mbl.ui.event.OrderStatusChangedEvent;

final class OrderDetailCloseCallback implements ObjectCallback {

    OrderDetailCloseCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        activity.hideLoadingDialog();
        if (obj == null) {
            activity.showDialog(activity.getString(R.string.common_neterror));
        } else {
            BaseResEntity closeResult = (BaseResEntity) obj;

            if (activity.isCookieInvalid(closeResult)) {
                activity.showCookieTimeoutTips(closeResult);
                return;
            } else {
                if ("0".equals(closeResult.status)) {
                    activity.showToast("关闭成功");
                    // The reload is requested before the event is posted, and both happen only on
                    // success.
                    activity.loadOrder();
                    activity.post(new OrderStatusChangedEvent());
                } else {
                    activity.showDialog(closeResult.getErrorMsg());
                }
            }
        }
    }

    final OrderDetailActivity activity;
}
