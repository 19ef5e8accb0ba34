package com.cyvirel.esunny.mbl.ui.custom.mine;

import android.view.View;

/**
 * A tap on a row's check button selects that row, redraws the list and notifies the listener.
 */
final class UnitCheckClickListener implements View.OnClickListener {

	final UnitListAdapter adapter;

	final int position;

	UnitCheckClickListener(UnitListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		adapter.owner.selectedIndex = position;
		adapter.notifyDataSetChanged();
		if (adapter.owner.selectionListener != null)
			adapter.owner.selectionListener.onSelected();
	}
}
