/*
 * Reacts to a province choice in AddressEditActivity's picker by showing the province name,
 * closing the picker and then loading that province's cities by code.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import com.cyvirel.esunny.mbl.entity.address.ProvinceEntity;
import com.cyvirel.esunny.mbl.ui.listener.AddressPickerListener;

class AddressProvinceCallback implements AddressPickerListener {

	final AddressEditActivity activity;

	AddressProvinceCallback(final AddressEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSelected() {
		ProvinceEntity province = (ProvinceEntity) activity.provincePicker
				.getSelectedValue();
		activity.provinceView.setText(province.provinceName);
		activity.provincePicker.dismiss();
		// Cities are looked up by provinceCode, not by the displayed name.
		activity.loadCities(province.provinceCode);
	}

}
