/*
 * Keeps the select-all checkbox in step with a checked state reported through
 * CheckedChangeListener, then recomputes the bill.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import com.cyvirel.esunny.mbl.ui.listener.CheckedChangeListener;

final class FavoriteCheckedListener implements CheckedChangeListener {

    final FavoriteProductActivity activity;

    FavoriteCheckedListener(FavoriteProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(boolean isChecked) {
        // The field is written first and the box is set from it, so both hold the same value
        // before updateBill runs.
        this.activity.allSelected = isChecked;
        this.activity.selectAllBox.setChecked(activity.allSelected);
        this.activity.updateBill();
    }
}
