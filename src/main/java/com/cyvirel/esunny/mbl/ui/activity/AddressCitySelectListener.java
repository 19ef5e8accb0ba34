/*
 * Handles a city choice in the address editor's city picker: it shows the chosen city's name,
 * closes the picker, and then asks the activity to load that city's areas by its city code.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import com.cyvirel.esunny.mbl.entity.address.CityEntity;
import com.cyvirel.esunny.mbl.ui.listener.AddressPickerListener;

final class AddressCitySelectListener implements AddressPickerListener {

    AddressCitySelectListener(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelected() {
        CityEntity city = (CityEntity) activity.cityPicker.getSelectedValue();
        activity.cityView.setText(city.cityName);
        activity.cityPicker.dismiss();
        activity.loadAreas(city.cityCode);
    }

    final AddressEditActivity activity;
}
