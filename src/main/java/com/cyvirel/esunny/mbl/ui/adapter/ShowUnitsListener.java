/*
 * Fills the shared unit picker with one option per unit of the row's product, labelled price/unit
 * (for example "12.5/box"), preselects the product's current unit and shows the picker.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;

import com.cyvirel.esunny.mbl.entity.ResProductEntity;
import com.cyvirel.esunny.mbl.ui.model.UnitOption;

import java.util.ArrayList;

final class ShowUnitsListener implements View.OnClickListener {
	final NearbyProductAdapter adapter;
	private final ResProductEntity.ProductEntity entity;

	ShowUnitsListener(NearbyProductAdapter adapter, ResProductEntity.ProductEntity entity) {
		this.adapter = adapter;
		this.entity = entity;
	}

	@Override
	public final void onClick(View v) {
		// The product is stored first so UnitSelectListener knows which product receives the pick.
		adapter.selectedProduct = entity;
		ArrayList<UnitOption> list = new ArrayList<UnitOption>();
		for ( ResProductEntity.ProductUnits item : entity.units ) {
			list.add( new UnitOption(item.price + "/" + item.unit, item));
		}
		adapter.unitPicker.setItems(list);
		adapter.unitPicker.selectByValue(entity.productUnit);

		adapter.unitPicker.show();
	}
}
