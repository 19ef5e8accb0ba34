/*
 * Caches the icon and wrapper layout of one home-grid tile, so HomeGridAdapter can recolour and
 * re-icon a recycled tile without new lookups.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyvirel.esunny.mbl.R;

final class HomeGridViewHolder {

	final HomeGridAdapter owner;
	
	ImageView icon;
	
	LinearLayout container;
	
	public HomeGridViewHolder (HomeGridAdapter adapter, View view ) {
		owner = adapter;
		icon = (ImageView) view.findViewById(R.id.img_home_item);
		container = (LinearLayout) view.findViewById(R.id.ll_home_wapper);
	}
}
