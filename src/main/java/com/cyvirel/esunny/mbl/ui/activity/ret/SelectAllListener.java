/*
 * Receives checked-state reports from the product adapter, copies the value into the activity's
 * select-all flag and box, and recomputes the total and button label.
 */
package com.cyvirel.esunny.mbl.ui.activity.ret;

import com.cyvirel.esunny.mbl.ui.listener.CheckedChangeListener;

final class SelectAllListener implements CheckedChangeListener {
	SelectAllListener(RetProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(boolean isChecked) {
		activity.allSelected = isChecked;
		activity.selectAllBox.setChecked(isChecked);
		activity.updateTotal();
	}

	final RetProductActivity activity;
}
