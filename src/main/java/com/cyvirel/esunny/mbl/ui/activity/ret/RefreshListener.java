/*
 * Connects pull-to-refresh on RetProductActivity's list to paging: pulling up loads the next page,
 * pulling down does nothing.
 */
package com.cyvirel.esunny.mbl.ui.activity.ret;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

final class RefreshListener implements OnRefreshListener2<ListView> {

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The counter is raised before the request is sent; LoadCallback lowers it again if the
		// load fails.
		activity.loadPage(++activity.page);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
	}

	RefreshListener(RetProductActivity activity) {
		this.activity = activity;
	}

	final RetProductActivity activity;
}
