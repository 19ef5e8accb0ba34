/*
 * Applies the status chosen in the order list's filter dialog. It stores the selected value as
 * orderStatusFilter and loads from page 1, which the load callback treats as a fresh list to
 * clear.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import com.cyvirel.esunny.mbl.ui.listener.AddressPickerListener;

final class OrderListFilterCallback implements AddressPickerListener {

    OrderListFilterCallback(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelected() {
        activity.filterDialog.dismiss();
        activity.orderStatusFilter = (String) activity.filterDialog.getSelectedValue();
        activity.pageNo = 1;
        activity.loadOrders(activity.pageNo);
    }

    final OrderListActivity activity;
}
