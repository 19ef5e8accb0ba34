/*
 * Caches the name, tel, detail and def-icon views of one address row, so AddressAdapter can refill
 * them without repeating findViewById; the view passed in must contain those ids.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;

final class AddressViewHolder {
	TextView nameView;
	TextView telView;
	TextView detailView;
	ImageView defaultIcon;
	final AddressAdapter adapter;

	public AddressViewHolder(AddressAdapter adapter, View view) {
		this.adapter = adapter;
		nameView = (TextView) view.findViewById(R.id.tv_address_uname);
		telView = (TextView) view.findViewById(R.id.tv_address_utel);
		detailView = (TextView) view.findViewById(R.id.tv_address_detail);
		defaultIcon = (ImageView) view.findViewById(R.id.iv_address_def);
	}
}
