/*
 * Caches the child views of one product row, found once when the row is inflated, so
 * ProductAdapter can refill a recycled row without searching the view tree again.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.android.volley.toolbox.NetworkImageView;

final class ProductViewHolder {

	final ProductAdapter owner;

	TextView partNoView;

	TextView pmodeView;

	TextView nameView;

	TextView priceView;

	TextView pfView;

	NetworkImageView productImage;

	LinearLayout editLayout;

	ImageView editIcon;

	public ProductViewHolder(ProductAdapter adapter, View view) {

		owner = adapter;

		// These ids match those in FavoriteViewHolder, so both layouts must declare them; a
		// missing id leaves its field null.
		partNoView = (TextView) view.findViewById(R.id.tv_favorite_npartno);
		pmodeView = (TextView) view.findViewById(R.id.tv_favorite_pmode);
		nameView = (TextView) view.findViewById(R.id.tv_favorite_pname);
		editIcon = (ImageView) view.findViewById(R.id.iv_product_edit);

		// This is the panel that ProductAdapter shows or hides according to the product's opened
		// flag.
		editLayout = (LinearLayout) view.findViewById(R.id.ll_product_edit);

		priceView = (TextView) view.findViewById(R.id.tv_favorite_price);
		pfView = (TextView) view.findViewById(R.id.tv_product_pf);

		productImage = (NetworkImageView) view.findViewById(R.id.iv_favorite);
	}
}
