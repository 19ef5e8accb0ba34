package com.cyvirel.esunny.mbl.ui.activity;

import android.widget.ListView;

import com.cyvirel.esunny.mbl.ui.custom.pulllist.OnPullRefreshListener;
import com.cyvirel.esunny.mbl.ui.custom.pulllist.PullToRefreshBase;

final class FavoriteRefreshListener implements OnPullRefreshListener<ListView> {

    final FavoriteProductActivity activity;

    FavoriteRefreshListener(FavoriteProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(PullToRefreshBase<ListView> refreshView) {
    }

    @Override
    public final void onLoadMore() {
        // Increments page before the request, so page always holds the last page asked for.
        // FavoriteDeleteCallback resets it to 1.
        this.activity.loadPage(++this.activity.page);
    }
}
