/*
 * Handles the quantity dialog's buttons. On confirm it writes the typed text into the adapter's
 * selectedCart, sends the update through CartFragment and redraws the list.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.cyvirel.esunny.mbl.ui.shop.CartFragment;
import com.cyvirel.esunny.mbl.util.ToastUtils;

final class CartQuantityDialogListener implements DialogInterface.OnClickListener {

	final CartAdapter owner;

	CartQuantityDialogListener(CartAdapter owner) {
		this.owner = owner;
	}

	@Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissed first, so every button closes the dialog even when the input is rejected.
        dialog.dismiss(); // 关闭对话框
        
        switch (which) {
            // 确定
            case EditQuantityListener.QUANTITY_BUTTON_CONFIRM:

                // Needs quantityInput and selectedCart, both set by CartEditClickListener before
                // the dialog is shown.
                String quantity = this.owner.quantityInput.getText().toString();
                // Only emptiness is checked; any other text, e.g. "12", is stored as typed as the
                // quantity string.
                if (!TextUtils.isEmpty(quantity)) {
                    // 输入内容
                    this.owner.selectedCart.quantity = quantity;

                    // 更新购物车
                    ((CartFragment) this.owner.fragment).updateCartItem(this.owner.selectedCart.cartid, this.owner.selectedCart.quantity, this.owner.selectedCart.unit);

                    this.owner.notifyDataSetChanged();
                } else {
                    // 没有输入内容
                	ToastUtils.showLong(this.owner.fragment.getActivity(), "数量不能为空");
                }

                break;

            // Any other button only closes the dialog.
            default:

                break;
        }
    }
}
