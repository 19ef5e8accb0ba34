/*
 * Caches the child views of one favourite-product row, looked up once when the row is built, so an
 * adapter can refill a recycled row without searching the view tree again.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.android.volley.toolbox.NetworkImageView;

final class FavoriteViewHolder {

	final FavoriteProductAdapter adapter;

	TextView partNoView;

	TextView pmodeView;

	TextView pnameView;
	
	TextView priceView;
	
	TextView unitView;
	
	TextView totalView;
	
	Button addCartButton;
	
	TextView countView;
	
	CheckBox selectBox;
	
	RelativeLayout bodyLayout;

	NetworkImageView productImage;

	public FavoriteViewHolder(FavoriteProductAdapter adapter, View view) {

		this.adapter = adapter;

		// These ids are also used by ProductViewHolder, so both row layouts must declare them; an
		// id missing from a layout leaves its field null.
		partNoView = (TextView) view.findViewById(R.id.tv_favorite_npartno);
		pmodeView = (TextView) view.findViewById(R.id.tv_favorite_pmode);
		pnameView = (TextView) view.findViewById(R.id.tv_favorite_pname);
		
		unitView = (TextView) view.findViewById(R.id.tv_product_unit);
		priceView = (TextView) view.findViewById(R.id.tv_favorite_price);
		totalView = (TextView) view.findViewById(R.id.tv_favorite_total);
		
		selectBox = (CheckBox) view.findViewById(R.id.cb_favorite_select);

		// This is a Volley NetworkImageView, which loads its picture from a URL through an image
		// loader rather than from a resource.
		productImage = (NetworkImageView) view.findViewById(R.id.iv_favorite);
		countView = (TextView) view.findViewById(R.id.tv_product_cnt);
		addCartButton = (Button) view.findViewById(R.id.btn_fav_addcart);
		bodyLayout = (RelativeLayout) view.findViewById(R.id.rl_favorite_body);

	}
}
