package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;

/**
 * Caches the name, letter header and icon views of one brand row, so recycled rows skip the
 * lookups.
 */
final class BrandViewHolder {

	final BrandAdapter owner;

	TextView nameView;

	TextView catalogView;
	
	ImageView likeIcon;

	public BrandViewHolder(BrandAdapter a, View v) {
		owner = a;
		nameView = (TextView) v.findViewById(R.id.tv_brand_name);
		catalogView = (TextView) v.findViewById(R.id.catalog);
		likeIcon = (ImageView) v.findViewById(R.id.iv_brand_icon);
	}
}
