/*
 * Writes the date chosen in the picker dialog into RetCommitOrderActivity's time field as
 * yyyy-MM-dd, which that activity then checks and submits.
 */
package com.cyvirel.esunny.mbl.ui.activity.ret;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

final class DateSetListener implements DatePickerDialog.OnDateSetListener {

	@Override
	public final void onDateSet(DatePicker view, int year, int month, int day) {
		Calendar calendar = Calendar.getInstance(Locale.CHINA);
		calendar.set(Calendar.YEAR, year);
		// The picker's month is zero-based, as Calendar.MONTH is, so it is set without adjustment;
		// e.g. month 2 with day 5 formats as ...-03-05.
		calendar.set(Calendar.MONTH, month);
		calendar.set(Calendar.DAY_OF_MONTH, day);
		
		SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd",
				Locale.getDefault());
		activity.timeView.setText(mSimpleDateFormat.format(calendar.getTime()));
	}

	DateSetListener(RetCommitOrderActivity activity) {
		this.activity = activity;
	}

	final RetCommitOrderActivity activity;
}
