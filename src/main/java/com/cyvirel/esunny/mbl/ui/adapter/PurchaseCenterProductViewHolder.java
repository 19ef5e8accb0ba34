/*
 * Keeps the views of a purchase-center product row, found once when the row is inflated.
 * PurchaseCenterProductAdapter.getView refills them on each recycle.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.android.volley.toolbox.NetworkImageView;

final class PurchaseCenterProductViewHolder {

	/**
	 * The adapter that built this holder, set once.
	 */
	final public PurchaseCenterProductAdapter owner;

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
	 * 价格
	 */
	public TextView priceView;
	/**
	 * 配置
	 */
	public TextView pfView;
	/**
	 * 编辑图标布局
	 */
	public LinearLayout editLayout;
	/**
	 * 编辑图标
	 */
	public ImageView editIcon;

	/**
	 * 图片
	 */
	public NetworkImageView photoView;
	
	/**
	 * Each ID must exist in that layout. Otherwise findViewById returns null, and the bind in
	 * PurchaseCenterProductAdapter.getView throws.
	 */
	public PurchaseCenterProductViewHolder(PurchaseCenterProductAdapter owner, View view) {
		this.owner = owner;
		npartnoView = (TextView) view.findViewById(R.id.tv_favorite_npartno);
		modelView = (TextView) view.findViewById(R.id.tv_favorite_pmode);
		nameView = (TextView) view.findViewById(R.id.tv_favorite_pname);
		// getView attaches a ProductExpandClickListener to this icon.
		editIcon = (ImageView) view.findViewById(R.id.iv_product_edit);
		// Its visibility follows the product's opened flag on every bind.
		editLayout = (LinearLayout) view.findViewById(R.id.ll_product_edit);
		// Receives either "￥price/unit" or the no-quote text.
		priceView = (TextView) view.findViewById(R.id.tv_favorite_price);
		// getView always hides this view.
		pfView = (TextView) view.findViewById(R.id.tv_product_pf);
		// A Volley NetworkImageView, loaded with the product's imgurl through the shared
		// ImageLoader.
		photoView = (NetworkImageView) view.findViewById(R.id.iv_favorite);
	}
}
