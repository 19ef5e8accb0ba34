/*
 * Fills ListingActivity's adapter with the listings returned by the server after hiding the
 * loading dialog. Null data means a network error, and a non-"0" status shows the server's
 * message. Cookie expiry is checked before the status.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.ResListingEntity;

class ListingLoadCallback implements ObjectCallback {

	final ListingActivity activity;

	ListingLoadCallback(final ListingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Object data) {
		activity.hideLoadingDialog();
		if (data == null) {
			activity.showDialog(activity.getString(R.string.common_neterror));
		} else {
			final ResListingEntity res = (ResListingEntity) data;
			if (activity.isCookieInvalid(res)) {
				activity.showCookieTimeoutTips(res);
			} else if ("0".equals(res.status)) {
				activity.adapter.setItems(res.data);
			} else {
				activity.showDialog(res.getErrorMsg());
			}
		}
	}

}
