/*
 * Shows the payvalue of the pay type chosen in payTypeDialog in payTypeView, then closes the
 * dialog; nothing else records the choice here.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import com.cyvirel.esunny.mbl.entity.OrderDetailEntity.PayType;
import com.cyvirel.esunny.mbl.ui.listener.AddressPickerListener;

class OrderPayTypeCallback implements AddressPickerListener {

	final OrderCommitActivity activity;

	OrderPayTypeCallback(final OrderCommitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSelected() {
		PayType payType = (PayType) activity.payTypeDialog
				.getSelectedValue();
		activity.payTypeView.setText(payType.payvalue);
		activity.payTypeDialog.dismiss();
	}

}
