/*
 * Feeds a selectable list: setItems stores the entries and refreshes the view, and getView reuses
 * rows through ListingViewHolder to show each entry's name and a selected or unselected icon
 * chosen by its checked flag.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.entity.ResListingEntity;

import java.util.ArrayList;

public final class ListingAdapter extends BaseAdapter {

	private ArrayList<ResListingEntity.ListingEntity> items;

	private LayoutInflater inflater;

	public ListingAdapter(Context c) {
		inflater = LayoutInflater.from(c);
	}

	public void setItems(ArrayList<ResListingEntity.ListingEntity> items) {
		this.items = items;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int i) {
		return items == null || items.isEmpty() ? null : items.get(i);
	}

	@Override
	public long getItemId(int i) {
		// Row ids are just positions, so they change whenever the list is replaced or reordered.
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup vg) {
		ListingViewHolder holder = null;

		if (null == view) {
			view = inflater.inflate(R.layout.layout_listing_item, null);
			holder = new ListingViewHolder(this, view);
			view.setTag(holder);
		} else {
			holder = (ListingViewHolder) view.getTag();
		}

		ResListingEntity.ListingEntity entity = (ResListingEntity.ListingEntity) getItem(i);

		holder.nameView.setText(entity.name);
		
		// The icon is set on every bind, for both states, because a recycled row still carries the
		// icon of the entry it showed before.
		holder.checkIcon.setBackgroundResource(entity.checked ? R.drawable.icon_selected :R.drawable.icon_unselected);

		return view;
	}
}
