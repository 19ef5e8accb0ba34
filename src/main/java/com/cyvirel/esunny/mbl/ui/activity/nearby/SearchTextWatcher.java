/*
 * Refilters the products already loaded on every keystroke in the search box. It makes no server
 * request, so only pages already fetched are searched.
 */
package com.cyvirel.esunny.mbl.ui.activity.nearby;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher {
	final NearbyProductActivity activity;
	
	SearchTextWatcher(NearbyProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		activity.filterProducts();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
