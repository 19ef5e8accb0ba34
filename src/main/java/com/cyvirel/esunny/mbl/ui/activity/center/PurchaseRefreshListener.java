package com.cyvirel.esunny.mbl.ui.activity.center;

import android.widget.ListView;

import com.cyvirel.esunny.mbl.ui.custom.pulllist.OnPullRefreshListener;
import com.cyvirel.esunny.mbl.ui.custom.pulllist.PullToRefreshBase;

final class PurchaseRefreshListener implements OnPullRefreshListener<ListView> {

    final PurchaseCenterActivity activity;

    PurchaseRefreshListener(PurchaseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    public final void onLoadMore() {
        // Increments pageNo before the call, so the request asks for the next page and pageNo
        // keeps that number.
        this.activity.loadPage(++this.activity.pageNo);
    }
}
