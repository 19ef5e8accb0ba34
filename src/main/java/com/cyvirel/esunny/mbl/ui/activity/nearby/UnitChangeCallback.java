/*
 * Runs when a unit is picked in the detail screen's selector. It shows that unit's price and name,
 * recomputes the total with the current count, and closes the dialog. Later cart requests then use
 * this unit's price number and price.
 */
package com.cyvirel.esunny.mbl.ui.activity.nearby;

import com.cyvirel.esunny.mbl.entity.ResProductDetailEntity;
import com.cyvirel.esunny.mbl.ui.listener.AddressPickerListener;
import com.cyvirel.esunny.mbl.util.AppUtils;

final class UnitChangeCallback implements AddressPickerListener {
	final NearbyProductDetailActivity activity;
	UnitChangeCallback(NearbyProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSelected() {
		ResProductDetailEntity.Units units = 
				(ResProductDetailEntity.Units) activity.unitSelector.getSelectedValue();
		
		activity.priceView.setText(AppUtils.concat("￥", units.price));
		activity.unitView.setText(units.unit);
		activity.updateTotal(units.price);
		activity.unitSelector.dismiss();
	}
}
