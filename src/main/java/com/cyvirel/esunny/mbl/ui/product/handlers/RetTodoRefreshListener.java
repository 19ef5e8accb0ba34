package com.cyvirel.esunny.mbl.ui.product.handlers;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.cyvirel.esunny.mbl.ui.custom.pulllist.PullToRefreshBase;
import com.cyvirel.esunny.mbl.ui.custom.pulllist.k;

final class RetTodoRefreshListener implements
		k<ListView> {
	final RetTodoFragment todoFragment;

	RetTodoRefreshListener(final RetTodoFragment todoFragment) {
		super();
		this.todoFragment = todoFragment;
	}

	// 加载下一页
	@Override
	public final void a() {
		// Pre-increment, so the field already holds the requested page when loading starts.
		todoFragment.loadProducts(++todoFragment.pageNo);
	}

	// 刷新第一页并更新刷新时间
	@Override
	public final void a(final PullToRefreshBase<ListView> refreshView) {
		// The page is reset first, so loadProducts shows the progress dialog for the first page.
		todoFragment.pageNo = 1;
		todoFragment.loadProducts(todoFragment.pageNo);
		// The label shows date and time with abbreviated names.
		final String label = DateUtils.formatDateTime(
				todoFragment.getActivity(), System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.h().setLastUpdatedLabel(label);
	}
}
