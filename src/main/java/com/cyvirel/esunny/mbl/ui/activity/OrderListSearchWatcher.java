/*
 * Re-filters the order list through activity.filterOrders on every change to the search text,
 * whether characters are typed or deleted. The before- and after-change callbacks are left empty.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class OrderListSearchWatcher implements TextWatcher {

    OrderListSearchWatcher(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.filterOrders();
    }

    final OrderListActivity activity;
}
