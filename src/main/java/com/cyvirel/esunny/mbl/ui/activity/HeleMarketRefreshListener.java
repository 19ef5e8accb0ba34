package com.cyvirel.esunny.mbl.ui.activity;

import android.widget.ListView;

import com.cyvirel.esunny.mbl.ui.custom.pulllist.OnPullRefreshListener;
import com.cyvirel.esunny.mbl.ui.custom.pulllist.PullToRefreshBase;

final class HeleMarketRefreshListener implements OnPullRefreshListener<ListView> {

    final HeleMarketActivity activity;

    HeleMarketRefreshListener(HeleMarketActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    public final void onLoadMore() {
        // Increments pageIndex before the call, so the request asks for the next page and
        // pageIndex keeps that number.
        this.activity.loadProducts(++this.activity.pageIndex);
    }
}
