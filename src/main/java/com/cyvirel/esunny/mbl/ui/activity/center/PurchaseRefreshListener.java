package com.cyvirel.esunny.mbl.ui.activity.center;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

final class PurchaseRefreshListener implements OnRefreshListener2<ListView> {

    final PurchaseCenterActivity activity;

    PurchaseRefreshListener(PurchaseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Increments pageNo before the call, so the request asks for the next page and pageNo
        // keeps that number unless that page fails.
        this.activity.loadPage(++this.activity.pageNo);
    }
}
