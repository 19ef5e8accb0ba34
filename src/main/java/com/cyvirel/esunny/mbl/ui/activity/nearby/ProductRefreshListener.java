/*
 * Turns the list's pull-up gesture into a request for the next page; pull-down does nothing. The
 * counter is incremented before the call, so the page 1 loaded at start is followed by page 2.
 */
package com.cyvirel.esunny.mbl.ui.activity.nearby;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

final class ProductRefreshListener implements OnRefreshListener2<ListView> {
	final NearbyProductActivity activity;
	
	ProductRefreshListener(NearbyProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		
	}

	// loads the next page
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.loadProducts(++activity.page);
	}
}
