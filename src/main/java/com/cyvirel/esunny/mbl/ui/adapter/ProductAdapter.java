/*
 * Feeds the product list: setProducts stores the products, and getView fills a recycled row with
 * code, model, name, image and price, showing the edit panel when the entity's opened flag is set.
 * A ProductToggleListener on the edit icon flips that flag and refreshes the adapter, so the panel
 * toggles through a rebind rather than by changing the view directly.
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

public final class ProductAdapter extends BaseAdapter {

	private ArrayList<ResProductEntity.ProductEntity> products;

	private LayoutInflater inflater;

	public ProductAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	public void setProducts(ArrayList<ResProductEntity.ProductEntity> products) {
		this.products = products;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return products != null ? products.size() : 0;
	}

	/**
	 * Plain concatenation of label and value; for example, ("规格：", "500ml") gives "规格：500ml".
	 */
	private static String joinLabel(String key, String val) {
		StringBuffer sb = new StringBuffer(key);
		sb.append(val);
		return sb.toString();
	}

	@Override
	public Object getItem(int i) {
		return products == null || products.isEmpty() ? null : products.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}
    
	@Override
	public View getView(int i, View view, ViewGroup vg) {
		ProductViewHolder holder = null;

		if (null == view) {
			view = inflater.inflate(R.layout.layout_center_product_item, null);
			holder = new ProductViewHolder(this, view);
			view.setTag(holder);
		} else {
			holder = (ProductViewHolder) view.getTag();
		}

		ResProductEntity.ProductEntity entity = (ResProductEntity.ProductEntity) getItem(i);

		holder.partNoView.setText(joinLabel("国际码：", entity.npartno));
		holder.pmodeView.setText(joinLabel("规格：", entity.pmodel));
		holder.nameView.setText(entity.prodname);
		holder.productImage.setDefaultImageResId(R.drawable.icon_photo_def);
		holder.productImage.setImageUrl(entity.imgurl, ImageLoaderHolder.getInstance()
				.getImageLoader());
		holder.editLayout.setVisibility(entity.opened ? View.VISIBLE
				: View.GONE);
		// A new listener is made on every bind, so a recycled row's icon always toggles the entity
		// it now shows rather than an earlier one.
		holder.editIcon.setOnClickListener(new ProductToggleListener(this,
				entity));

		// TextUtils.isEmpty also covers null; a price of "12.5" with unit "box" shows "￥12.5/box",
		// and a missing or empty price shows the fallback text.
		if (entity.currentPrice != null
				&& !TextUtils.isEmpty(entity.currentPrice)) {
			holder.priceView.setText(joinLabel(
					"￥",
					new StringBuilder().append(entity.currentPrice).append("/")
							.append(entity.currentUnit).toString()));
		} else {
			holder.priceView.setText("暂无渠道报价");
		}
		holder.pfView.setVisibility(View.GONE);
		return view;
	}
}
