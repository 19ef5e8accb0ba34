/*
 * Caches the name, letter-header and like-icon views of one brand row, so BrandAdapter can bind a
 * recycled row without looking up the children again.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;

final class BrandViewHolder {

	final BrandAdapter owner;

	TextView nameView;

	TextView catalogView;
	
	ImageView likeIcon;

	public BrandViewHolder(BrandAdapter adapter, View view) {
		owner = adapter;
		nameView = (TextView) view.findViewById(R.id.tv_brand_name);
		catalogView = (TextView) view.findViewById(R.id.catalog);
		likeIcon = (ImageView) view.findViewById(R.id.iv_brand_icon);
	}
}
