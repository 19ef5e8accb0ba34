package com.cyvirel.esunny.mbl.ui.shop;

import android.widget.ListView;

import com.cyvirel.esunny.mbl.ui.custom.pulllist.j;

/**
 * Passed to setOnRefreshListener; a() reloads the cart.
 */
final class CartRefreshListener implements j<ListView> {

    final CartFragment fragment;

    CartRefreshListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        fragment.refreshCart();
    }
}
