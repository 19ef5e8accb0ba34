/*
 * Handles one product page response for HeleMarketActivity. Page 1 replaces the shared products
 * list and later pages append to it. A failed load rolls activity.page back to the page before.
 * Every path ends the list's pull-to-refresh.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;
import com.cyvirel.esunny.mbl.entity.ResProductEntity.ProductEntity;

import java.util.ArrayList;

class HeleMarketCallback implements ObjectCallback {

	final HeleMarketActivity activity;

	private final int page;

	HeleMarketCallback(final HeleMarketActivity activity, final int page) {
		this.activity = activity;
		this.page = page;
	}

	@Override
	public void onResult(Object data) {

		if (data == null) {
			activity.showDialog(activity.getString(R.string.common_neterror));
			// Rolling back makes the next page request retry this one; e.g. a failed page 3 leaves
			// activity.page at 2.
			activity.page = page - 1;
		} else {
			final ResProductEntity res = (ResProductEntity) data;
			if (activity.isCookieInvalid(res)) {
				activity.showCookieTimeoutTips(res);
			} else if ("0".equals(res.status)) {
				final ArrayList<ProductEntity> items = res.data;
				if (page == 1) {
					activity.products.clear();
				}

				if (items != null && !items.isEmpty()) {
					activity.products.addAll(items);
				} else {
					activity.showToast("没有更多数据");
				}
				// Runs on every successful response, including an empty one after page 1 has
				// cleared the list.
				activity.filterProducts();
			} else {
				activity.showDialog(res.getErrorMsg());
				activity.page = page - 1;
			}
		}
		activity.listView.onRefreshComplete();
	}

}
