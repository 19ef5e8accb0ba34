/*
 * Keeps the nine views of a cart row, found once when the row is inflated, so CartAdapter.getView
 * can refill them each time the row is recycled.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.android.volley.toolbox.NetworkImageView;

final class CartViewHolder {

	/**
	 * The adapter that built this holder, set once.
	 */
	final public CartAdapter owner;
	
	/**
	 * 国际码
	 */
	public TextView npartnoView;
	/**
	 * 名称
	 */
	public TextView nameView;
	/**
	 * 规格
	 */
	public TextView modelView;
	/**
	 * 单位
	 */
	public TextView unitView;
	/**
	 * 数量
	 */
	public TextView quantityView;
	/**
	 * 价格
	 */
	public TextView priceView;
	/**
	 * 小计
	 */
	public TextView totalView;
	/**
	 * 选择框
	 */
	public CheckBox checkBox;
	/**
	 * 图片
	 */
	public NetworkImageView photoView;
	
	/**
	 * Each ID must exist in layout_cart_product_item, because getView writes to every field and
	 * attaches listeners to the quantity, unit and check box without null checks.
	 */
	public CartViewHolder(CartAdapter owner, View view) {
		this.owner = owner;
		npartnoView = (TextView) view.findViewById(R.id.tv_favorite_npartno);
		modelView = (TextView) view.findViewById(R.id.tv_favorite_pmode);
		nameView = (TextView) view.findViewById(R.id.tv_favorite_pname);
		unitView = (TextView) view.findViewById(R.id.tv_product_unit);
		priceView = (TextView) view.findViewById(R.id.tv_favorite_price);
		totalView = (TextView) view.findViewById(R.id.tv_favorite_total);
		checkBox = (CheckBox) view.findViewById(R.id.cb_favorite_select);
		// A Volley NetworkImageView, which getView loads through the shared ImageLoader.
		photoView = (NetworkImageView) view.findViewById(R.id.iv_cart_photo);
		quantityView = (TextView) view.findViewById(R.id.tv_product_cnt);
	}
	
}
