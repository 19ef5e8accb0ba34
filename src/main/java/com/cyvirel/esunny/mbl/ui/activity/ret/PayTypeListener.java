/*
 * Copies the title of the payment option picked in payTypeMenu into payTypeView and closes the
 * menu; RetCommitOrderActivity refuses to submit while that text is empty.
 */
package com.cyvirel.esunny.mbl.ui.activity.ret;

import com.cyvirel.esunny.mbl.ui.listener.AddressPickerListener;

final class PayTypeListener implements AddressPickerListener {
	PayTypeListener(RetCommitOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSelected() {
		RefundOption option = (RefundOption) activity.payTypeMenu.getSelectedValue();
		
		activity.payTypeView.setText(option.title);
		activity.payTypeMenu.dismiss();
	}

	final RetCommitOrderActivity activity;
}
