/*
 * Forwards clicks on btn_ok to a DialogInterface listener with code 11111; a null listener or any
 * other view id does nothing.
 */
package com.cyvirel.esunny.mbl.ui.custom.mine;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.cyvirel.esunny.mbl.R;

final class OkClickListener implements View.OnClickListener {

	private final DialogInterface.OnClickListener listener;

	private final Dialog dialog;

	OkClickListener(DialogInterface.OnClickListener listener, Dialog dialog) {
		this.listener = listener;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		if (listener == null) {
			return;
		}
		switch (v.getId()) {
		case R.id.btn_ok:
			listener.onClick(dialog, 11111);
			break;
		default:
			break;
		}
	}
}
