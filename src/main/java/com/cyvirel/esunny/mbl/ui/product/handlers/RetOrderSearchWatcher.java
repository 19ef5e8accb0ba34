/*
 * Reruns RetOrderFragment.filterOrders on every text change in the search box. Only onTextChanged
 * acts, and the filtering covers only orders already loaded, with no new request.
 */
package com.cyvirel.esunny.mbl.ui.product.handlers;

import android.text.Editable;
import android.text.TextWatcher;

final class RetOrderSearchWatcher implements TextWatcher {
	final RetOrderFragment orderFragment;

	RetOrderSearchWatcher(final RetOrderFragment orderFragment) {
		super();
		this.orderFragment = orderFragment;
	}

	@Override
	public final void afterTextChanged(final Editable s) {
	}

	@Override
	public final void beforeTextChanged(final CharSequence s,
			final int start, final int count,
			final int after) {
	}

	@Override
	public final void onTextChanged(final CharSequence s,
			final int start, final int before,
			final int count) {
		orderFragment.filterOrders();
	}
}
