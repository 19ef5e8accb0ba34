package com.cyvirel.esunny.mbl.ui.adapter;

import com.cyvirel.esunny.mbl.ui.listener.AddressPickerListener;
import com.cyvirel.esunny.mbl.ui.shop.CartFragment;

/**
 * Applies a unit chosen in the cart's unit picker to the adapter's selectedCart, sends the update
 * through CartFragment and redraws.
 */
final class CartUnitPickCallback implements AddressPickerListener {

	final CartAdapter owner;

    CartUnitPickCallback(CartAdapter owner) {
		this.owner = owner;
	}
	
	@Override
    public void onSelected() {
        // 编辑商品
        if (this.owner.selectedCart != null) {
            // The cast holds because CartUnitClickListener fills the picker with String values.
            this.owner.selectedCart.unit = (String) this.owner.unitPicker.getSelectedValue();
            
            // 更新购物车
            ((CartFragment) this.owner.fragment).updateCartItem(this.owner.selectedCart.cartid, this.owner.selectedCart.quantity, this.owner.selectedCart.unit);

            this.owner.notifyDataSetChanged();

            // Dismissed only after an update; when selectedCart is null nothing happens and the
            // picker stays open.
            this.owner.unitPicker.dismiss();
        }
    }
}
