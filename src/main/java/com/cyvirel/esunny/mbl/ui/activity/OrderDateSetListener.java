/*
 * Passes the date chosen in the picker to the OrderCommitActivity held by the click listener that
 * opened it. monthOfYear is zero-based, as DatePickerDialog reports it.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class OrderDateSetListener implements DatePickerDialog.OnDateSetListener {

	final OrderDateClickListener dateClickListener;

	OrderDateSetListener(final OrderDateClickListener dateClickListener) {
		this.dateClickListener = dateClickListener;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		dateClickListener.activity.setCommitDate(year, monthOfYear, dayOfMonth);
	}

}
