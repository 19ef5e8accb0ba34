/*
 * Per-row click handler that passes its captured product to NearbyProductAdapter.addProductItem,
 * which validates the ids and submits the product.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;

import com.cyvirel.esunny.mbl.entity.ResProductEntity;

final class AddItemClickListener implements View.OnClickListener {
	final NearbyProductAdapter adapter;
	private final ResProductEntity.ProductEntity entity;

	AddItemClickListener(NearbyProductAdapter adapter, ResProductEntity.ProductEntity entity) {
		this.adapter = adapter;
		this.entity = entity;
	}

	@Override
	public final void onClick( View v ) {
		adapter.addProductItem(entity);
	}
}
