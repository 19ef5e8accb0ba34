/*
 * Updates MainActivity's cart count from the server. A null response is ignored without any
 * message, an expired cookie shows the timeout tips, and a blank count leaves the count as it was.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.text.TextUtils;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.CartCntEntity;

class MainCartCountCallback implements ObjectCallback {

	final MainActivity activity;

	MainCartCountCallback(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Object data) {
		activity.hideLoadingDialog();
		if (data == null) {
			return;
		}
		CartCntEntity res = (CartCntEntity) data;
		if (activity.isCookieInvalid(res)) {
			activity.showCookieTimeoutTips(res);
			return;
		}
		if ("0".equals(res.status)
				&& !TextUtils.isEmpty(res.shoppingcartcount)) {
			// parseInt needs a plain integer string; e.g. "12" sets 12.
			activity.setCartCount(Integer.parseInt(res.shoppingcartcount));
		}
	}

}
