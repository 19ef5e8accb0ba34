/*
 * Reacts to a choice in the activity's district picker by copying the chosen district's name into
 * the area field and then closing the picker.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import com.cyvirel.esunny.mbl.entity.address.AreaEntity;
import com.cyvirel.esunny.mbl.ui.listener.AddressPickerListener;

class AddressAreaSelectListener implements AddressPickerListener{

	final AddressEditActivity activity;
	AddressAreaSelectListener(AddressEditActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onSelected() {
		AreaEntity area = (AreaEntity)activity.areaPicker.getSelectedValue();
		activity.areaView.setText(area.districtName);
		activity.areaPicker.dismiss();
	}

}
