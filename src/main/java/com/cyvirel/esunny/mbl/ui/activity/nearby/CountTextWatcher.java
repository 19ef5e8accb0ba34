/*
 * Recomputes the detail screen's total whenever the count field's text changes. It uses the price
 * of the unit currently chosen in the unit selector. While no unit is selected, the total is left
 * untouched.
 */
package com.cyvirel.esunny.mbl.ui.activity.nearby;

import android.text.Editable;
import android.text.TextWatcher;

import com.cyvirel.esunny.mbl.entity.ResProductDetailEntity;

final class CountTextWatcher implements TextWatcher {
	final NearbyProductDetailActivity activity;
	
	CountTextWatcher(NearbyProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		ResProductDetailEntity.Units units = 
				(ResProductDetailEntity.Units) activity.unitSelector.getSelectedValue();
		if (units != null) activity.updateTotal(units.price);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
