/*
 * Receives a checkedAll flag from the adapter and copies it into allSelected and the select-all
 * box, then refreshes the total and the button count.
 */
package com.cyvirel.esunny.mbl.ui.product.handlers;

import com.cyvirel.esunny.mbl.ui.listener.CheckedChangeListener;

final class RetTodoSelectionListener implements CheckedChangeListener {
	final RetTodoFragment todoFragment;

	RetTodoSelectionListener(final RetTodoFragment todoFragment) {
		super();
		this.todoFragment = todoFragment;
	}

	@Override
	public final void onCheckedChanged(final boolean checkedAll) {
		todoFragment.allSelected = checkedAll;
		todoFragment.selectAllBox.setChecked(checkedAll);
		todoFragment.refreshTotals();
	}
}
