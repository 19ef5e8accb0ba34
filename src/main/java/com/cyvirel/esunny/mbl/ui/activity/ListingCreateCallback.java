/*
 * Handles the create-listing response for ListingActivity. It hides the loading dialog first, then
 * on status "0" toasts success and reloads the listings; otherwise it shows the network error, the
 * cookie-timeout tips or the server's error message.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;
import com.cyvirel.esunny.mbl.util.ToastUtils;

class ListingCreateCallback implements ObjectCallback {

	final ListingActivity activity;

	ListingCreateCallback(final ListingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Object data) {
		activity.hideLoadingDialog();
		if (data == null) {
			activity.showDialog(activity.getString(R.string.common_neterror));
		} else {
			final BaseResEntity res = (BaseResEntity) data;
			if (activity.isCookieInvalid(res)) {
				activity.showCookieTimeoutTips(res);
			} else if ("0".equals(res.status)) {
				ToastUtils.showLong(activity.mContext, "新建清单成功");
				// The whole list is fetched again; nothing is added to the adapter here.
				activity.loadListings();
			} else {
				activity.showDialog(res.getErrorMsg());
			}
		}
	}

}
