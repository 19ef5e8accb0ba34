/*
 * Receives the nearby-shop list for NearbyShopActivity. It hides the loading dialog first. It then
 * shows a network-error toast for a null result, the cookie-timeout tips, or the server message
 * for a status other than "0"; otherwise it hands pDeptMOList to the adapter.
 */
package com.cyvirel.esunny.mbl.ui.activity.nearby;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.NearbyShopWapper;
import com.cyvirel.esunny.mbl.util.ToastUtils;

final class ShopListCallback implements ObjectCallback {
	final NearbyShopActivity activity;
	ShopListCallback(NearbyShopActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Object result) {
		activity.hideLoadingDialog();
		
		if (result == null) {
			ToastUtils.showNetError(activity.mContext);
		} else {
			NearbyShopWapper wapper = (NearbyShopWapper) result;
			
			if (activity.isCookieInvalid(wapper)) {
				activity.showCookieTimeoutTips(wapper);
			} else {
				if ("0".equals(wapper.status)) {
					activity.adapter.setShops(wapper.pDeptMOList);
				} else {
					activity.showDialog(wapper.getErrorMsg());
				}
			}
		}
	}
}
