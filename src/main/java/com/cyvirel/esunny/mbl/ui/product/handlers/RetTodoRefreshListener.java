/*
 * Paging for RetTodoFragment. Pull-up loads the next page, while pull-down returns to page 1 and
 * shows the refresh time as the header's last-updated label.
 */
package com.cyvirel.esunny.mbl.ui.product.handlers;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

final class RetTodoRefreshListener implements
		OnRefreshListener2<ListView> {
	final RetTodoFragment todoFragment;

	RetTodoRefreshListener(final RetTodoFragment todoFragment) {
		super();
		this.todoFragment = todoFragment;
	}

	// 加载下一页
	@Override
	public final void onPullUpToRefresh(final PullToRefreshBase<ListView> refreshView) {
		// pageNo is raised before the call, so from 1 the fragment fetches page 2 and keeps 2 as
		// its current page.
		todoFragment.loadProducts(++todoFragment.pageNo);
	}

	// 刷新第一页并更新刷新时间
	@Override
	public final void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
		// Reset before loading so that loadProducts sees page 1 and shows its progress dialog.
		todoFragment.pageNo = 1;
		todoFragment.loadProducts(todoFragment.pageNo);
		final String label = DateUtils.formatDateTime(
				todoFragment.getActivity(), System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
	}
}
