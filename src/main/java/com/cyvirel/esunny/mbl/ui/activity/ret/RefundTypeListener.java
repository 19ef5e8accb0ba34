/*
 * Copies the title of the return method picked in refundTypeMenu into refundTypeView and closes
 * the menu; RetCommitOrderActivity refuses to submit while that text is empty.
 */
package com.cyvirel.esunny.mbl.ui.activity.ret;

import com.cyvirel.esunny.mbl.ui.listener.AddressPickerListener;

final class RefundTypeListener implements AddressPickerListener {
	RefundTypeListener(RetCommitOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSelected() {
		RefundOption option = (RefundOption) activity.refundTypeMenu.getSelectedValue();
		
		activity.refundTypeView.setText(option.title);
		activity.refundTypeMenu.dismiss();
	}

	final RetCommitOrderActivity activity;
}
