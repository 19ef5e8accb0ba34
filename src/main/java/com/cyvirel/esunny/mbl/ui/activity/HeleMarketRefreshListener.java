package com.cyvirel.esunny.mbl.ui.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class HeleMarketRefreshListener implements OnRefreshListener2<ListView> {

    final HeleMarketActivity activity;

    HeleMarketRefreshListener(HeleMarketActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Increments page before the call, so the request asks for the next page and
        // page keeps that number unless that page fails.
        this.activity.loadProducts(++this.activity.page);
    }
}
