/*
 * Flips one product's opened flag and redraws the list, so getView shows or hides that row's edit
 * section; because the flag lives on the product, it survives row recycling.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;

import com.cyvirel.esunny.mbl.entity.ResProductEntity;

final class ToggleOpenListener implements View.OnClickListener {
	final NearbyProductAdapter adapter;
	private final ResProductEntity.ProductEntity entity;

	ToggleOpenListener(NearbyProductAdapter adapter, ResProductEntity.ProductEntity entity) {
		this.adapter = adapter;
		this.entity = entity;
	}

	@Override
	public final void onClick(View v) {
		entity.opened = !entity.opened;
		adapter.notifyDataSetChanged();
	}
}
