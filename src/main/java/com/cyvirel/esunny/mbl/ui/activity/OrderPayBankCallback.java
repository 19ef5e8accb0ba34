/*
 * Handles the reply to a bank repayment confirmation. On status "0" it shows a notice, returns to
 * OrderListActivity and finishes this screen. Null, expired-cookie and error replies show the
 * network-error dialog, the timeout tips or the server's message, and the screen stays open.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.content.Intent;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

final class OrderPayBankCallback implements ObjectCallback {

    OrderPayBankCallback(OrderPayBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        activity.hideLoadingDialog();
        if (obj == null) {
            activity.showDialog(activity.getString(R.string.common_neterror));
        } else {
            BaseResEntity bankpayResult = (BaseResEntity) obj;

            if (activity.isCookieInvalid(bankpayResult)) {
                activity.showCookieTimeoutTips(bankpayResult);
                return;
            } else {
                if ("0".equals(bankpayResult.status)) {
                    activity.showToast("还款已确认，我们会尽快核对，如若还款未成功，将于3日内回复待还款状态");
                    // CLEAR_TOP together with SINGLE_TOP reuses an existing OrderListActivity in
                    // the task and removes the screens above it, instead of stacking a new list
                    // screen.
                    activity.startAnimActivity(
                            new Intent(activity.mContext, OrderListActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

                    activity.finish();
                } else {
                    activity.showDialog(bankpayResult.getErrorMsg());
                }
            }
        }
    }

    final OrderPayBankActivity activity;
}
