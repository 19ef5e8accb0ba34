/*
 * Caches the name text and check icon of one listing row, so ListingAdapter can rebind a recycled
 * row without new lookups.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;

final class ListingViewHolder {

	final ListingAdapter owner;

	TextView nameView;
	
	ImageView checkIcon;

	public ListingViewHolder(ListingAdapter adapter, View view) {
		owner = adapter;
		nameView = (TextView) view.findViewById(R.id.tv_my_classify);
		checkIcon = (ImageView) view.findViewById(R.id.iv_my_classify);
	}
}
