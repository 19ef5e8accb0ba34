/*
 * Applies one page reply to RetOrderFragment. Page 1 replaces the stored orders and later pages
 * append to them. Every success reruns filterOrders, so the adapter shows the merged list through
 * the current search text. A null result or a non-zero status rolls the fragment's pageNo back to
 * the page before this one.
 */
package com.cyvirel.esunny.mbl.ui.product.handlers;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.ret.RetDealOrderEntityWapper;

import java.util.ArrayList;

final class RetOrderLoadCallback implements ObjectCallback {
	final RetOrderFragment orderFragment;
	private final int pageNo;

	RetOrderLoadCallback(final RetOrderFragment orderFragment, final int pageNo) {
		super();
		this.orderFragment = orderFragment;
		this.pageNo = pageNo;
	}

	@Override
	public final void onResult(final Object result) {
		orderFragment.dismissProgress();
		if (result == null) {
			orderFragment.showErrorDialog(orderFragment
					.getString(R.string.common_neterror));
			// If page 3 fails, the fragment returns to 2, so the next pull-up asks for page 3
			// again.
			orderFragment.pageNo = pageNo - 1;
			orderFragment.orderList.onRefreshComplete();
		} else {
			final RetDealOrderEntityWapper wapper = (RetDealOrderEntityWapper) result;
			if (RetOrderFragment.isLoginExpired(wapper)) {
				orderFragment.showEntityError(wapper);
			} else {
				if ("0".equals(wapper.status)) {
					if (orderFragment.orders == null) {
						orderFragment.orders = new ArrayList<RetDealOrderEntityWapper.RetOrderEntity>();
					}
					if (pageNo == 1) {
						orderFragment.orders.clear();
					}
					// An empty page shows a toast but still refilters, so a page-1 refresh that
					// returns nothing clears the list.
					if (wapper.data == null || wapper.data.isEmpty()) {
						orderFragment.showToast("没有更多数据");
					} else {
						orderFragment.orders.addAll(wapper.data);
					}
					orderFragment.filterOrders();
				} else {
					orderFragment.showErrorDialog(wapper.getErrorMsg());
					orderFragment.pageNo = pageNo - 1;
				}
			}
			// Runs for every non-null response, including error status and expired login; the null
			// branch ends the pull as well.
			orderFragment.orderList.onRefreshComplete();
		}
	}
}
