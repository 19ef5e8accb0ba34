package com.cyvirel.esunny.mbl.ui.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class OrderListRefreshListener implements OnRefreshListener2<ListView> {

    OrderListRefreshListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // pageNo is incremented before the load. The load callback steps it back if that page
        // fails to load or comes back empty.
        activity.loadOrders(++activity.pageNo);
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-to-refresh resets to page 1, which the load callback takes as the signal to clear
        // the list.
        activity.pageNo = 1;
        activity.loadOrders(activity.pageNo);
    }

    final OrderListActivity activity;
}
