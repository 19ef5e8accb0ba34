/*
 * Handles the server's answer to signing for an order on the detail screen. On status "0" it shows
 * a toast, reloads the order through loadOrder and posts an OrderStatusChangedEvent. Null,
 * expired-cookie and error replies show the network-error dialog, the timeout tips or the server's
 * message.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;
import com.cyvirel.esunny.mbl.ui.event.OrderStatusChangedEvent;

final class OrderDetailSignCallback implements ObjectCallback {

    OrderDetailSignCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        activity.hideLoadingDialog();
        if (obj == null) {
            activity.showDialog(activity.getString(R.string.common_neterror));
        } else {
            BaseResEntity signResult = (BaseResEntity) obj;

            if (activity.isCookieInvalid(signResult)) {
                activity.showCookieTimeoutTips(signResult);
                return;
            } else {
                if ("0".equals(signResult.status)) {
                    activity.showToast("签收成功");
                    // The reload is requested before the event is posted, and both happen only on
                    // a "0" status.
                    activity.loadOrder();
                    activity.post(new OrderStatusChangedEvent());
                } else {
                    activity.showDialog(signResult.getErrorMsg());
                }
            }
        }
    }

    final OrderDetailActivity activity;
}
