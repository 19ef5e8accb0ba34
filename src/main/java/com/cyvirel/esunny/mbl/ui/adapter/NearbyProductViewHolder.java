/*
 * Holds the views of one nearby-product row, looked up once in the constructor so
 * NearbyProductAdapter.getView can rebind them each time the row is recycled. The view passed in
 * must come from layout_nearby_product_item, otherwise the lookups return null.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.android.volley.toolbox.NetworkImageView;

final class NearbyProductViewHolder {
	final NearbyProductAdapter adapter;
	TextView npartnoView;
	TextView modelView;
	TextView nameView;
	ImageView editIcon;
	/**
	 * Shown or hidden from each product's opened flag, which a tap on editIcon toggles.
	 */
	LinearLayout editLayout;
	TextView unitView;
	TextView priceView;
	/**
	 * Visible only when the product has a unit with a price.
	 */
	TextView pfView;
	TextView totalView;
	NetworkImageView photoView;
	/**
	 * Shows the selected unit's count; a tap on it opens the quantity dialog.
	 */
	TextView countView;
	Button addCartButton;
	Button mineButton;

	public NearbyProductViewHolder(NearbyProductAdapter adapter, View view) {
		this.adapter = adapter;
		npartnoView = (TextView) view.findViewById(R.id.tv_favorite_npartno);
		modelView = (TextView) view.findViewById(R.id.tv_favorite_pmode);
		nameView = (TextView) view.findViewById(R.id.tv_favorite_pname);
		
		this.editIcon = (ImageView) view.findViewById(R.id.iv_product_edit);
		this.editLayout = (LinearLayout) view.findViewById(R.id.ll_product_edit);
		this.unitView = (TextView) view.findViewById(R.id.tv_product_unit);
		this.priceView = (TextView) view.findViewById(R.id.tv_favorite_price);
		this.pfView = (TextView) view.findViewById(R.id.tv_product_pf);
		this.totalView = (TextView) view.findViewById(R.id.tv_favorite_total);
		this.photoView = (NetworkImageView) view.findViewById(R.id.iv_favorite);
		this.countView = (TextView) view.findViewById(R.id.tv_product_cnt);
		this.addCartButton = (Button) view.findViewById(R.id.btn_product_addcart);
		this.mineButton = (Button) view.findViewById(R.id.btn_product_mine);
	}
}
