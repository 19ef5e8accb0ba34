package com.cyvirel.esunny.mbl.ui.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class FavoriteRefreshListener implements OnRefreshListener2<ListView> {

    final FavoriteProductActivity activity;

    FavoriteRefreshListener(FavoriteProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Increments page before the request, so page holds the last page asked for; the callback
        // steps it back if that page fails. FavoriteDeleteCallback resets it to 1.
        this.activity.loadFavorites(++this.activity.page);
    }
}
