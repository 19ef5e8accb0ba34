package com.cyvirel.esunny.mbl.ui.activity;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;
import com.cyvirel.esunny.mbl.util.ToastUtils;

/**
 * Handles the request to send an SMS verification code.
 */
final class OrderVerifyCodeCallback implements ObjectCallback {

    OrderVerifyCodeCallback(OrderVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        activity.hideLoadingDialog();
        if (obj == null) {
            ToastUtils.showNetError(activity.mContext);
        } else {
            BaseResEntity codeResult = (BaseResEntity) obj;

            if (activity.isCookieInvalid(codeResult)) {
                activity.showCookieTimeoutTips(codeResult);
                return;
            } else {
                if ("0".equals(codeResult.status)) {
                    ToastUtils.showLong(activity.mContext, "短信下发成功，请注意查收");
                    // The button is disabled only after the server accepts the request, and
                    // OrderVerifyCountDown re-enables it after 60 seconds. On an error status the
                    // button stays enabled so the user can retry.
                    activity.countDown.start();
                    activity.sendCodeButton.setEnabled(false);
                } else {
                    activity.showDialog(codeResult.getErrorMsg());
                }
            }
        }
    }

    final OrderVerifyActivity activity;
}
