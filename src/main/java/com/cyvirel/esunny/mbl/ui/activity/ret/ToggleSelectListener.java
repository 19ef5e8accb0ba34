/*
 * Handles taps on the select-all box by flipping the activity's flag, passing it to the adapter's
 * selectAll, and recomputing the total.
 */
package com.cyvirel.esunny.mbl.ui.activity.ret;

import android.view.View;

final class ToggleSelectListener implements View.OnClickListener {
	ToggleSelectListener(RetProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.allSelected = !activity.allSelected;
		activity.productAdapter.selectAll(activity.allSelected);
		activity.updateTotal();
	}

	final RetProductActivity activity;
}
