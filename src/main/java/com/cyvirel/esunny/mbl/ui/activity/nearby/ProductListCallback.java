/*
 * Applies one page of a shop's product list to NearbyProductActivity. On success, page 1 replaces
 * products, later pages append, and the list is refiltered either way. A null result or a status
 * other than "0" shows an error and sets the activity's page counter back to page - 1. The refresh
 * animation is ended on every path.
 */
package com.cyvirel.esunny.mbl.ui.activity.nearby;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;
import com.cyvirel.esunny.mbl.entity.ResProductEntity.ProductEntity;

import java.util.ArrayList;

final class ProductListCallback implements ObjectCallback {
	final NearbyProductActivity activity;
	private final int page;
	ProductListCallback(NearbyProductActivity activity, int page) {
		this.activity = activity;
		this.page = page;
	}

	@Override
	public void onResult(Object result) {
		if (result == null) {
			activity.showDialog(activity.getString(R.string.common_neterror));
			// After this rollback the next pull-up asks for the same page again: a failed request
			// for page 3 sets page to 2, and the following pull increments it back to 3.
			activity.page = page - 1;
		} else {
			ResProductEntity entity = (ResProductEntity) result;
			
			if (activity.isCookieInvalid(entity)) {
				activity.showCookieTimeoutTips(entity);
			} else {
				if ("0".equals(entity.status)) {
					ArrayList<ProductEntity> list = entity.data;
					// the first page replaces what was loaded before
					if (page == 1) activity.products.clear();
					
					if (list != null && !list.isEmpty()) {
						// Every unit starts with a count of 1 and the first unit is the selected one.
						for (ProductEntity product : list) {
							if (product.units != null && !product.units.isEmpty()) {
								for (ResProductEntity.ProductUnits unit : product.units) {
									unit.count = 1;
								}
								product.productUnit = product.units.get(0);
							}
						}
						activity.products.addAll(entity.data);
					} else {
						activity.showToast("没有更多数据");
					}
					
					activity.filterProducts();
				} else {
					activity.showDialog(entity.getErrorMsg());
					activity.page = page - 1;
				}
			}
		}
		
		activity.listView.onRefreshComplete();
	}
}
