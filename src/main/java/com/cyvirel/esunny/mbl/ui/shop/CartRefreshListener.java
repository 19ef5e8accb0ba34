/*
 * Bridges the pull-to-refresh gesture to CartFragment.refreshCart; CartLoadCallback later calls
 * onRefreshComplete to end the gesture.
 */
package com.cyvirel.esunny.mbl.ui.shop;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Passed to setOnRefreshListener; onRefresh() reloads the cart.
 */
final class CartRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final CartFragment fragment;

    CartRefreshListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // refreshView is ignored; the fragment's own list field is used instead.
        fragment.refreshCart();
    }
}
