/*
 * Receives the adapter's report of whether all items are checked after a change. It copies that
 * value to allSelected and the select-all box, then recomputes the total.
 */
package com.cyvirel.esunny.mbl.ui.shop;

import com.cyvirel.esunny.mbl.ui.listener.CheckedChangeListener;

final class SelectionChangeListener implements CheckedChangeListener {

    final CartFragment fragment;

    SelectionChangeListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(boolean isCheckedAll) {
        fragment.allSelected = isCheckedAll;
        fragment.selectAllBox.setChecked(isCheckedAll);
        fragment.updateTotal();
    }
}
