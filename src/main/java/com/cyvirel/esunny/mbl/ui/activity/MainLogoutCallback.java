/*
 * Handles the logout response from MainActivity. On status "0" it toasts success, clears the saved
 * cookie, opens LoginActivity and finishes MainActivity. Other outcomes show a network-error
 * toast, the cookie-timeout tips or the server's error dialog.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.content.Intent;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;
import com.cyvirel.esunny.mbl.util.ToastUtils;

class MainLogoutCallback implements ObjectCallback {

	final MainActivity activity;

	MainLogoutCallback(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Object data) {
		activity.hideLoadingDialog();
		if (data == null) {
			ToastUtils.showNetError(activity.mContext);
		} else {
			final BaseResEntity res = (BaseResEntity) data;
			if (activity.isCookieInvalid(res)) {
				activity.showCookieTimeoutTips(res);
			} else if ("0".equals(res.status)) {
				ToastUtils.showLong(activity.mContext, "登出成功");
				// The cookie is cleared only on success, so a failed logout keeps the session
				// stored.
				activity.mConfigDao.saveCookie(null);
				activity.startAnimActivity(new Intent(activity.mContext,
						LoginActivity.class));
				activity.finish();
			} else {
				activity.showDialog(res.getErrorMsg());
			}
		}
	}

}
