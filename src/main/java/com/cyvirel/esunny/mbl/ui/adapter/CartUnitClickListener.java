/*
 * Fills the shared unit picker with a cart line's allowed units and shows it, after marking the
 * line as the selectedCart that CartUnitPickCallback later updates.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;

import com.cyvirel.esunny.mbl.entity.ResCartEntity;
import com.cyvirel.esunny.mbl.ui.model.UnitOption;

import java.util.ArrayList;

final class CartUnitClickListener implements View.OnClickListener {

	final CartAdapter owner;
	private final ResCartEntity.CartEntity cart;

	CartUnitClickListener(CartAdapter owner, ResCartEntity.CartEntity cart) {
		super();
		this.owner = owner;
		this.cart = cart;
	}
	
	@Override
    public void onClick(View view) {
		// Recorded even when punits is null and no picker opens.
		this.owner.selectedCart = this.cart;

        ArrayList<UnitOption> units = new ArrayList<UnitOption>();
        if (this.cart.punits != null) {
            for (String unit : this.cart.punits) {
                // Each unit string serves as both label and value, so the picked value can be
                // stored straight into cart.unit.
                units.add(new UnitOption(unit, unit));
            }

            this.owner.unitPicker.setItems(units);
            // Preselects the line's current unit.
            this.owner.unitPicker.selectByValue(this.cart.unit);
            this.owner.unitPicker.show();
        }
    }
}
