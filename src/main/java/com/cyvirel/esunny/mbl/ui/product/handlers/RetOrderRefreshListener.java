/*
 * Drives RetOrderFragment paging from the pull-to-refresh list. Pulling up requests the next page,
 * while pulling down restarts at page 1 and stamps the header with the current date and time.
 */
package com.cyvirel.esunny.mbl.ui.product.handlers;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

final class RetOrderRefreshListener implements
		OnRefreshListener2<ListView> {
	final RetOrderFragment orderFragment;

	RetOrderRefreshListener(final RetOrderFragment orderFragment) {
		super();
		this.orderFragment = orderFragment;
	}

	// 加载下一页
	@Override
	public final void onPullUpToRefresh(final PullToRefreshBase<ListView> refreshView) {
		// The pre-increment stores the new page in the fragment before the request; for example, 1
		// becomes 2 and page 2 is fetched.
		orderFragment.loadOrders(++orderFragment.pageNo);
	}

	// 刷新第一页并更新刷新时间
	@Override
	public final void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
		orderFragment.pageNo = 1;
		orderFragment.loadOrders(orderFragment.pageNo);
		final String label = DateUtils.formatDateTime(
				orderFragment.getActivity(), System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
	}
}
