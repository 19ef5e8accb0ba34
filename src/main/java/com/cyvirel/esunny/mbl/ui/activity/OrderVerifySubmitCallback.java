/*
 * Handles the reply to submitting the order verification. On status "0" it shows a toast, returns
 * to MainActivity, posts a CartUpdatedEvent and finishes. A null reply shows
 * ToastUtils.showNetError instead of a dialog. Expired-cookie and error replies show the timeout
 * tips or the server's message.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.content.Intent;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;
import com.cyvirel.esunny.mbl.ui.event.CartUpdatedEvent;
import com.cyvirel.esunny.mbl.util.ToastUtils;

final class OrderVerifySubmitCallback implements ObjectCallback {

    OrderVerifySubmitCallback(OrderVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        activity.hideLoadingDialog();
        if (obj == null) {
            ToastUtils.showNetError(activity.mContext);
        } else {
            BaseResEntity verifyResult = (BaseResEntity) obj;

            if (activity.isCookieInvalid(verifyResult)) {
                activity.showCookieTimeoutTips(verifyResult);
                return;
            } else {
                if ("0".equals(verifyResult.status)) {
                    activity.showToast("提交成功");
                    // CLEAR_TOP together with SINGLE_TOP brings an existing MainActivity forward
                    // and removes the screens above it, so the order screens leave the back stack.
                    activity.startAnimActivity(new Intent(activity.mContext, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    activity.post(new CartUpdatedEvent());
                    activity.finish();
                } else {
                    activity.showDialog(verifyResult.getErrorMsg());
                }
            }
        }
    }

    final OrderVerifyActivity activity;
}
