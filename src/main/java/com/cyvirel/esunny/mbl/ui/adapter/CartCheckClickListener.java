/*
 * Toggles a cart line's checked flag when its box is clicked, then tells the adapter's selection
 * listener whether every line is now checked.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;

import com.cyvirel.esunny.mbl.entity.ResCartEntity;

final class CartCheckClickListener implements View.OnClickListener {

	final CartAdapter owner;
	private final ResCartEntity.CartEntity cart;
	
	CartCheckClickListener(CartAdapter owner, ResCartEntity.CartEntity cart) {
		this.owner = owner;
		this.cart = cart;
	}
	
	@Override
    public void onClick(View v) {
        // No redraw follows: the box already shows the new state, and the entity flag keeps it for
        // later binds.
        this.cart.checked = !this.cart.checked;
        if (this.owner.selectionListener != null) {
        	this.owner.selectionListener.onCheckedChanged(this.owner.isAllChecked());
        }
    }
}
