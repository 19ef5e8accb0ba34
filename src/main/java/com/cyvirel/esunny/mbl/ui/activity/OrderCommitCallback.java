/*
 * Handles the server's reply to an order commit and picks the next step from the payment type
 * given at construction. After the null, cookie and status checks, types "2" and "3" open
 * OrderVerifyActivity with the order id. Types "1" and "4" show a toast, post a CartUpdatedEvent
 * and close the screen.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.content.Intent;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.ResVerifyOrderEntity;
import com.cyvirel.esunny.mbl.ui.event.CartUpdatedEvent;

final class OrderCommitCallback implements ObjectCallback {

    OrderCommitCallback(OrderCommitActivity activity, String paymentType, String orderId) {
        this.activity = activity;
        this.type = paymentType;
        this.orderId = orderId;
    }

    @Override
    public final void onResult(Object obj) {
        activity.hideLoadingDialog();

        if (obj == null) {
            activity.showDialog(activity.getString(R.string.common_neterror));
            return;
        }

        ResVerifyOrderEntity verifyResult = (ResVerifyOrderEntity) obj;

        if (activity.isCookieInvalid(verifyResult)) {
            activity.showCookieTimeoutTips(verifyResult);
            return;
        }

        if ("0".equals(verifyResult.status)) {
            // A successful reply with any other type does nothing beyond hiding the loading
            // dialog, and the screen stays open.
            if ("2".equals(type) || "3".equals(type)) {
                // The order id travels under the extra key "verify_commit_order_id", which the
                // verification screen must read under the same key.
                activity.startAnimActivity(new Intent(activity.mContext, OrderVerifyActivity.class).putExtra("verify_commit_order_id", orderId));
            } else if ("1".equals(type) || "4".equals(type)) {
                activity.showToast("订单提交成功");
                activity.post(new CartUpdatedEvent());
                activity.finish();
            }
        } else {
            activity.showDialog(verifyResult.getErrorMsg());
        }
    }

    final OrderCommitActivity activity;
    private final String orderId;
    private final String type;
}
