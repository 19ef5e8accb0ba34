/*
 * Feeds a list view with address rows: setAddresses stores the list and asks the view to refresh,
 * getCount and getItem read from it, and getView inflates or reuses a row whose AddressViewHolder
 * caches the child views, then fills in contact, phone, full address and the default marker.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.entity.ResAddressEntity;

import java.util.ArrayList;

public final class AddressAdapter extends BaseAdapter {

	private ArrayList<ResAddressEntity.AddressEntity> addresses;

	private LayoutInflater inflater;

	public AddressAdapter(Context c) {
		inflater = LayoutInflater.from(c);
	}

	/**
	 * Keeps the caller's list itself rather than a copy, so later changes to that list show only
	 * after another notifyDataSetChanged.
	 */
	public void setAddresses(ArrayList<ResAddressEntity.AddressEntity> addresses) {
		this.addresses = addresses;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return addresses != null ? addresses.size() : 0;
	}

	@Override
	public Object getItem(int i) {
		return addresses == null || addresses.isEmpty() ? null : addresses
				.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup vg) {
		AddressViewHolder holder = null;

		if (null == view) {
			view = inflater.inflate(R.layout.layout_address_item, null);
			holder = new AddressViewHolder(this, view);
			view.setTag(holder);
		} else {
			holder = (AddressViewHolder) view.getTag();
		}

		ResAddressEntity.AddressEntity entity = (ResAddressEntity.AddressEntity) getItem(i);

		holder.nameView.setText(entity.contact);
		holder.telView.setText(entity.mtel);
		holder.detailView.setText(entity.getAddress());
		// The marker shows only when isdefault is exactly the string "1"; any other value sets
		// GONE, which also frees the marker's space in the row.
		holder.defaultIcon.setVisibility(entity.isdefault.equals("1") ? View.VISIBLE
				: View.GONE);

		return view;
	}
}
