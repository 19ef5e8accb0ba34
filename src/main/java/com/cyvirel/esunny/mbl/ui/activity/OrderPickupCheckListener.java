/*
 * Switches the order's delivery between pickup and an address. Checking hides the set-address row
 * and shows a pickup label; unchecking shows the row again.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.view.View;
import android.widget.CompoundButton;

import com.cyvirel.esunny.mbl.util.AppUtils;

class OrderPickupCheckListener implements CompoundButton.OnCheckedChangeListener {

	final OrderCommitActivity activity;

	OrderPickupCheckListener(final OrderCommitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		activity.setAddressView.setVisibility(isChecked ? View.GONE
				: View.VISIBLE);
		if (isChecked) {
			activity.addressView.setText("收货地址：自提");
		} else {
			// If no address has been chosen yet, the label keeps the pickup text after unchecking.
			if (activity.address != null) {
				activity.addressView.setText(AppUtils.concat("收货地址：",
						activity.address.getAddress()));
			}
		}
	}

}
