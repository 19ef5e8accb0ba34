/*
 * A single-choice list dialog over UnitOption entries. selectedIndex holds the choice: row taps
 * set it through UnitItemClickListener, and setItems and selectByValue set it from code.
 * getSelectedValue reads the entry at that index. The adapter and item listener read items,
 * context, selectedIndex and selectionListener directly.
 */
package com.cyvirel.esunny.mbl.ui.custom.mine;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.ui.listener.AddressPickerListener;
import com.cyvirel.esunny.mbl.ui.model.UnitOption;

import java.util.ArrayList;

public final class UnitListDialog {

	Context context;

	ArrayList<UnitOption> items;

	private Dialog dialog;

	private ListView listView;
	private UnitListAdapter adapter;

	AddressPickerListener selectionListener;

	/**
	 * -1 until setItems or selectByValue runs, so no row matches it and none is highlighted.
	 */
	int selectedIndex = -1;

	public UnitListDialog(Context context, String title) {
		this.context = context;
		dialog = new Dialog(context, R.style.dialog_common);

		View contentView = LayoutInflater.from(context).inflate(R.layout.layout_unit_list_dialog, null);

		final TextView txt = (TextView) contentView.findViewById(R.id.tv_title);
		txt.setText(title);

		listView = (ListView) contentView.findViewById(R.id.lv_single_list);
		listView.setOnItemClickListener(new UnitItemClickListener(this));
		adapter = new UnitListAdapter(this);
		listView.setAdapter(adapter);

		dialog.setContentView(contentView);
		dialog.setCanceledOnTouchOutside(true);
	}
	
	/**
	 * Scrolls the list to the row and redraws it so the highlight follows the new index.
	 */
	private void selectPosition(int pos){
		selectedIndex = pos;
		if(listView != null)
			listView.setSelection(selectedIndex);
		if(adapter != null)
			adapter.notifyDataSetChanged();
	}
	
	/**
	 * Reverses the outside-touch cancel enabled in the constructor.
	 */
	public final void disableOutsideCancel(){
		dialog.setCanceledOnTouchOutside(false);
	}

	public final void setSelectionListener(AddressPickerListener listener) {
		selectionListener = listener;
	}

	/**
	 * The first entry whose value equals the argument wins, and each item value must be non-null.
	 * No match, or null items, falls back to index 0.
	 */
	public final void selectByValue(Object value) {
		int i = 0;
		if (items != null) {
			for (i = 0; i < items.size(); i++) {
				if (items.get(i).value.equals(value)) {
					selectPosition(i);
					return;
				}
			}
		}
		selectPosition(0);
	}

	/**
	 * A new list always selects index 0, even when it is empty.
	 */
	public final void setItems(ArrayList<UnitOption> list) {
		items = list;
		selectPosition(0);
	}

	/**
	 * An empty list returns null; otherwise the entry at selectedIndex is read without a range
	 * check.
	 */
	public final Object getSelectedValue() {
		if (adapter != null && adapter.getCount() > 0)
			return ((UnitOption) adapter.getItem(selectedIndex)).value;
		return null;
	}

	public final void show() {
		if (dialog != null)
			dialog.show();
	}

	public final void dismiss() {
		if (dialog != null)
			dialog.dismiss();
	}
}
