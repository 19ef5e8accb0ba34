/*
 * Stores a tapped row as the owning UnitListDialog's selectedIndex and notifies its selection
 * listener if one is set; the adapter is not refreshed here.
 */
package com.cyvirel.esunny.mbl.ui.custom.mine;

import android.view.View;
import android.widget.AdapterView;

final class UnitItemClickListener implements AdapterView.OnItemClickListener {

	final UnitListDialog owner;

	UnitItemClickListener(UnitListDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		owner.selectedIndex = position;
		if (owner.selectionListener != null)
			owner.selectionListener.onSelected();
	}

}
