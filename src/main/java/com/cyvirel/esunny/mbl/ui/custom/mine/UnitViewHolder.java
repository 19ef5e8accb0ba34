package com.cyvirel.esunny.mbl.ui.custom.mine;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;

/**
 * Holds the name and the check button of one picker row (layout_unit_list_item).
 */
final class UnitViewHolder {

	TextView nameText;

	CompoundButton checkButton;

	UnitViewHolder(View row) {
		this.nameText = (TextView) row.findViewById(R.id.tv_unit_name);
		this.checkButton = (CompoundButton) row.findViewById(R.id.cb_unit_check);
	}
}
