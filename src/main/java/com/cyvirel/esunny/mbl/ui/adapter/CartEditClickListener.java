/*
 * Opens the shared quantity dialog for a cart line after recording that line as the adapter's
 * selectedCart, which the dialog's confirm handler then edits.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;
import android.widget.EditText;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.entity.ResCartEntity;
import com.cyvirel.esunny.mbl.ui.custom.mine.DialogFactory;

final class CartEditClickListener implements View.OnClickListener {

	final CartAdapter owner;
	private final ResCartEntity.CartEntity cart;
	
	CartEditClickListener(CartAdapter owner, ResCartEntity.CartEntity cart) {
		this.owner = owner;
		this.cart = cart;
	}
	
	@Override
    public void onClick(View view) {
		this.owner.selectedCart = this.cart;
        
        // Built on the first click only and reused by every row; all rows share one
        // CartQuantityDialogListener.
        if (this.owner.quantityDialog == null) {
        	this.owner.quantityDialog = DialogFactory.createNumberDialog(
                this.owner.fragment.getActivity(),
                "取消",
                "确定",
                "请输入数量",
                new CartQuantityDialogListener(this.owner),
                "请输入数量");
        }
        
        // Looked up on each open so quantityInput is set before the confirm handler reads it; the
        // dialog layout must contain et_new_product_classify.
        this.owner.quantityInput = (EditText) this.owner.quantityDialog.findViewById(R.id.et_new_product_classify);
        
        this.owner.quantityDialog.show();
    }
}
