/*
 * Adapts the owning UnitListDialog's items into rows, each with a label and a check button. The
 * row at selectedIndex is highlighted and checked. The constructor replaces the owner's items with
 * an empty list.
 */
package com.cyvirel.esunny.mbl.ui.custom.mine;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.ui.model.UnitOption;

import java.util.ArrayList;

public final class UnitListAdapter extends BaseAdapter {

	final UnitListDialog owner;

	public UnitListAdapter(UnitListDialog owner) {
		this.owner = owner;
		this.owner.items = new ArrayList<UnitOption>();
	}

	@Override
	public final int getCount() {
		return owner.items != null ? owner.items.size() : 0;
	}

	@Override
	public final Object getItem(int position) {
		// No range check; an empty list returns null.
		return owner.items != null && !owner.items.isEmpty() ? owner.items.get(position) : null;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		UnitViewHolder holder = null;
		if (convertView == null) {
			holder = new UnitViewHolder((convertView = LayoutInflater.from(owner.context).inflate(
					R.layout.layout_unit_list_item, null)));
			convertView.setTag(holder);
		} else {
			holder = (UnitViewHolder) convertView.getTag();
		}

		final UnitOption entity = (UnitOption) getItem(position);

		holder.nameText.setText(entity.label);
		// A new listener is bound on every bind because a recycled view may now show a different
		// position.
		holder.checkButton.setOnClickListener(new UnitCheckClickListener(this, position));

		// Both branches set the background and check state, because a recycled view may carry the
		// previous row's look.
		if (position == owner.selectedIndex) {
			convertView.setBackgroundColor(owner.context.getResources().getColor(R.color.gray_row));
			holder.checkButton.setChecked(true);
		} else {
			convertView.setBackgroundColor(Color.TRANSPARENT);
			holder.checkButton.setChecked(false);
		}

		return convertView;
	}
}
