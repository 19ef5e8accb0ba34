/*
 * Lists purchase-center products with code, model, name, photo and a price line, plus an edit
 * panel that each row can expand. The open state lives on each entity's opened flag, which
 * ProductExpandClickListener toggles and getView reads on every bind.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.cache.ImageLoaderHolder;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;

import java.util.ArrayList;

public final class PurchaseCenterProductAdapter extends BaseAdapter {

	private ArrayList<ResProductEntity.ProductEntity> products;

	private LayoutInflater inflater;

	public PurchaseCenterProductAdapter(Context context) {
		super();
		this.inflater = LayoutInflater.from(context);
	}

    /**
     * StringBuffer appends a null s2 as the text "null".
     */
    private static String concat(String s1, String s2) {
    	return new StringBuffer(s1).append(s2).toString();
    }

	/**
	 * Held by reference; later changes by the caller appear at the next redraw.
	 */
	public void setProducts(ArrayList<ResProductEntity.ProductEntity> products) {
		this.products = products;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		if (this.products != null) {
			return this.products.size();
		} else {
			return 0;
		}
	}

	@Override
	public Object getItem(int position) {
		if (this.products != null && !this.products.isEmpty()) {
			return this.products.get(position);
		} else {
			return null;
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		PurchaseCenterProductViewHolder viewHolder;

		if (view == null) {
			view = this.inflater.inflate(R.layout.layout_center_product_item,
					null);

			viewHolder = new PurchaseCenterProductViewHolder(this, view);

			view.setTag(viewHolder);
		} else {
			viewHolder = (PurchaseCenterProductViewHolder) view.getTag();
		}
		

		ResProductEntity.ProductEntity product = (ResProductEntity.ProductEntity) this.getItem(position);

		// 国际码
		viewHolder.npartnoView.setText(concat("国际码：", product.npartno));
		// 规格
		viewHolder.modelView.setText(concat("规格：", product.pmodel));
		// 名称
		viewHolder.nameView.setText(product.prodname);

		viewHolder.photoView.setDefaultImageResId(R.drawable.icon_photo_def);
		viewHolder.photoView.setImageUrl(product.imgurl,
				ImageLoaderHolder.getInstance().getImageLoader());

		// Set on every bind, because a recycled row may still show the previous product's panel
		// state.
		viewHolder.editLayout.setVisibility(product.opened ? View.VISIBLE
				: View.GONE);

		// A new listener on each bind, so the toggle acts on the product now shown.
		viewHolder.editIcon.setOnClickListener(new ProductExpandClickListener(
				this, product));

		// 价格
		boolean hasPrice = (product.currentPrice != null && !TextUtils
				.isEmpty(product.currentPrice));
		// Shows a price only when currentPrice is non-empty: "12.5" with currentUnit "盒" gives
		// "￥12.5/盒"; otherwise the row says no channel quote exists.
		if (hasPrice) {
			viewHolder.priceView.setText(concat("￥", product.currentPrice + "/" + product.currentUnit));
		} else {
			viewHolder.priceView.setText("暂无渠道报价");
		}

		// 配置
		viewHolder.pfView.setVisibility(View.GONE);

		return view;
	}

}
