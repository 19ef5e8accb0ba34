/*
 * Runs the cart delete once the user confirms the dialog opened by CartFragment's delete button.
 * The cart ids of the checked items are sent as one comma-separated string.
 */
package com.cyvirel.esunny.mbl.ui.shop;

import android.content.DialogInterface;

import com.cyvirel.esunny.mbl.entity.ResCartEntity;

import java.util.ArrayList;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    final CartFragment fragment;

    DeleteConfirmListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Dismissed for every button, so cancel needs no further handling.
        dialog.dismiss();
        switch (which) {
            // Only this button code starts a delete; every other code just closes the dialog.
            case 54321:// confirm
                final ArrayList<ResCartEntity.CartEntity> list = fragment.cartAdapter.getCheckedCarts();
                if (list == null || list.isEmpty()) {
                    fragment.showToast("请选择商品进行删除");
                } else {
                    StringBuffer ids = new StringBuffer();
                    for (ResCartEntity.CartEntity entity : list) {
                        ids.append(entity.cartid).append(",");
                    }
                    // Drops the trailing comma, which exists because the list is non-empty here.
                    // Example: ids 11 and 12 build "11,12," and become "11,12".
                    ids.deleteCharAt(ids.length() - 1);
                    fragment.showProgress(null);
                    fragment.cartService.removeCartItem(ids.toString(), new CartDeleteCallback(fragment));
                }
                break;
            default:
                break;
        }
    }
}
