package com.cyvirel.esunny.mbl.ui.adapter;

import com.cyvirel.esunny.mbl.entity.ResProductEntity;
import com.cyvirel.esunny.mbl.ui.listener.AddressPickerListener;

/**
 * This writes the unit picked in unitPicker back to the product that opened the picker.
 */
final class UnitSelectListener implements AddressPickerListener {
	final NearbyProductAdapter adapter;

	UnitSelectListener(NearbyProductAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onSelected() {
		// A pick made while no product is selected is ignored, and the picker stays open.
		if (adapter.selectedProduct != null) {
			ResProductEntity.ProductUnits curItem = (ResProductEntity.ProductUnits) adapter.unitPicker
					.getSelectedValue();
			adapter.selectedProduct.productUnit = curItem;
			adapter.notifyDataSetChanged();
			adapter.unitPicker.dismiss();
		}
	}
}
