/*
 * Select-all checkbox handler. It flips the fragment's allSelected, applies it through
 * productAdapter.checkAll, then recomputes the total and the button count.
 */
package com.cyvirel.esunny.mbl.ui.product.handlers;

import android.view.View;

final class RetTodoSelectAllListener implements View.OnClickListener {
	final RetTodoFragment todoFragment;

	RetTodoSelectAllListener(final RetTodoFragment todoFragment) {
		super();
		this.todoFragment = todoFragment;
	}

	@Override
	public final void onClick(final View v) {
		todoFragment.allSelected = !todoFragment.allSelected;
		todoFragment.productAdapter.checkAll(todoFragment.allSelected);
		todoFragment.refreshTotals();
	}
}
