/*
 * Consumes search key events on a dialog by returning true; every other key gets the default
 * handling.
 */
package com.cyvirel.esunny.mbl.ui.custom.mine;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class SearchKeyListener implements android.content.DialogInterface.OnKeyListener {

	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		return keyCode == KeyEvent.KEYCODE_SEARCH;
	}

}
