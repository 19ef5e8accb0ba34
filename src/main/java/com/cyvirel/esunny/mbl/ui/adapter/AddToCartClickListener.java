/*
 * Per-row click handler that forwards its captured product to NearbyProductAdapter.addToCart,
 * which sends that product's current unit, count and price.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;

import com.cyvirel.esunny.mbl.entity.ResProductEntity;

final class AddToCartClickListener implements View.OnClickListener {
	final NearbyProductAdapter adapter;
	private final ResProductEntity.ProductEntity entity;

	AddToCartClickListener(NearbyProductAdapter adapter, ResProductEntity.ProductEntity entity) {
		this.adapter = adapter;
		this.entity = entity;
	}

	@Override
	public final void onClick(View v) {
		adapter.addToCart(entity);
	}
}
