package com.cyvirel.esunny.mbl.ui.custom.mine;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.cyvirel.esunny.mbl.R;

/**
 * Forwards left and right presses as 12345 and 54321. Never dismisses the dialog, and a null
 * listener silences both buttons.
 */
final class NumberDialogClickListener implements View.OnClickListener {

	private final DialogInterface.OnClickListener listener;

	private final Dialog dialog;

	NumberDialogClickListener(DialogInterface.OnClickListener listener, Dialog dialog) {
		this.listener = listener;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		if (listener == null) {
			return;
		}
		switch (v.getId()) {
		case R.id.btn_left:
			listener.onClick(dialog, 12345);
			break;
		case R.id.btn_right:
			listener.onClick(dialog, 54321);
			break;
		default:
			break;
		}
	}
}
