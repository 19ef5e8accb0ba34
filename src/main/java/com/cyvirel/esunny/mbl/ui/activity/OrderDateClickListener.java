package com.cyvirel.esunny.mbl.ui.activity;

import android.view.View;

import com.cyvirel.esunny.mbl.util.DateUtils;

/**
 * Opens a date picker and hands the chosen date to OrderCommitActivity.setCommitDate.
 */
class OrderDateClickListener implements View.OnClickListener {

	final OrderCommitActivity activity;

	OrderDateClickListener(final OrderCommitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		DateUtils.createDatePicker(activity.mContext,
				new OrderDateSetListener(this)).show();
	}
}
