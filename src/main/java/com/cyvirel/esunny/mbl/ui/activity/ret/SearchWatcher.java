/*
 * Refilters RetProductActivity's list on every change to the search text, so results follow each
 * keystroke; the other two callbacks do nothing.
 */
package com.cyvirel.esunny.mbl.ui.activity.ret;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchWatcher implements TextWatcher {

	@Override
	public final void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
								  int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		activity.filterLines();
	}

	SearchWatcher(RetProductActivity activity) {
		this.activity = activity;
	}

	final RetProductActivity activity;
}
