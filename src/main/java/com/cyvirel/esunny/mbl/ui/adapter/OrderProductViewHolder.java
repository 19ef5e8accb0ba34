/*
 * Caches the name, npartno, total, model, quantity and photo views of one order-product row so
 * OrderProductAdapter can refill them on recycle. The view passed in must come from
 * layout_order_commit_product_item, the layout that adapter inflates.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.android.volley.toolbox.NetworkImageView;

final class OrderProductViewHolder {
	final OrderProductAdapter	adapter;
	TextView nameView;
	TextView npartnoView;
	TextView totalView;
	TextView modelView;
	TextView qtyView;
	NetworkImageView photoView;

	public OrderProductViewHolder(OrderProductAdapter adapter, View view) {
		this.adapter = adapter;
		this.nameView = (TextView) view.findViewById(R.id.tv_opro_name);
		this.npartnoView = (TextView) view.findViewById(R.id.tv_opro_npartno);
		this.totalView = (TextView) view.findViewById(R.id.tv_opro_total);
		this.modelView = (TextView) view.findViewById(R.id.tv_opro_pmode);
		this.qtyView = (TextView) view.findViewById(R.id.tv_opro_num);
		this.photoView = (NetworkImageView) view.findViewById(R.id.iv_opro_photo);
	}
}
