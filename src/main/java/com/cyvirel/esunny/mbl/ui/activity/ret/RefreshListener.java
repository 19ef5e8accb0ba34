package com.cyvirel.esunny.mbl.ui.activity.ret;

import android.widget.ListView;

import com.cyvirel.esunny.mbl.ui.custom.pulllist.PullRefreshListener;
import com.cyvirel.esunny.mbl.ui.custom.pulllist.PullToRefreshBase;

final class RefreshListener implements PullRefreshListener<ListView> {

	@Override
	public final void onLoadMore() {
		// Pre-increment: after the first load-more, page is 2, so the second page is requested.
		activity.loadPage(++activity.page);
	}

	@Override
	public void onPullDown(PullToRefreshBase<ListView> pulltorefreshbase) {
	}

	RefreshListener(RetProductActivity activity) {
		this.activity = activity;
	}

	final RetProductActivity activity;
}
