/*
 * Writes the unit chosen in the shared picker into adapter.selectedProduct, redraws so that row's
 * price, unit, count and total follow it, and then closes the picker.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import com.cyvirel.esunny.mbl.entity.ResProductEntity;
import com.cyvirel.esunny.mbl.ui.listener.AddressPickerListener;

final class UnitSelectListener implements AddressPickerListener {
	final NearbyProductAdapter adapter;

	UnitSelectListener(NearbyProductAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onSelected() {
		// With no product selected, nothing changes and the picker stays open.
		if (adapter.selectedProduct != null) {
			adapter.selectedProduct.productUnit = (ResProductEntity.ProductUnits) adapter.unitPicker
					.getSelectedValue();
			adapter.notifyDataSetChanged();
			adapter.unitPicker.dismiss();
		}
	}
}
