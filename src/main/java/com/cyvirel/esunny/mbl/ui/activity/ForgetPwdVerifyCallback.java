/*
 * Handles the account check in the forgot-password flow. After hiding the loading dialog, a null
 * reply shows a network-error toast. Status "0" opens VerifyActivity with the account under the
 * extra "forget_pwd_account", and any other status shows the server's error message in a dialog.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.content.Intent;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.VerifyAccountEntity;
import com.cyvirel.esunny.mbl.util.ToastUtils;

final class ForgetPwdVerifyCallback implements ObjectCallback {

    final ForgetPwdActivity activity;
    /**
     * The account that was checked, kept so the next screen receives the same value that was
     * verified.
     */
    private final String account;

    ForgetPwdVerifyCallback(ForgetPwdActivity activity, String account) {
        this.activity = activity;
        this.account = account;
    }

    @Override
    public void onResult(Object o) {
        activity.hideLoadingDialog();
        if (o == null) {
            ToastUtils.showNetError(this.activity.mContext);
        } else {
            VerifyAccountEntity entity = (VerifyAccountEntity) o;
            if ("0".equals(entity.status)) {
                activity.startActivity(
                        new Intent(this.activity.mContext, VerifyActivity.class)
                                .putExtra("forget_pwd_account", this.account));
            } else {
                this.activity.showDialog(entity.getErrorMsg());
            }
        }
    }
}
