/*
 * Flips the opened flag of one product when its edit icon is clicked, then notifies the owning
 * ProductAdapter so that getView redraws the row's edit panel.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;

import com.cyvirel.esunny.mbl.entity.ResProductEntity;

final class ProductToggleListener implements View.OnClickListener {

	final ProductAdapter owner;

	private final ResProductEntity.ProductEntity product;

	ProductToggleListener(ProductAdapter adapter,
			ResProductEntity.ProductEntity product) {
		owner = adapter;
		this.product = product;
	}

	@Override
	public void onClick(View v) {
		this.product.opened = !this.product.opened;
		owner.notifyDataSetChanged();
	}
}
