/*
 * Applies the number typed into the quantity dialog to the product held in the adapter's
 * selectedProduct. On confirm it sets the count on the current unit and copies it to every unit of
 * the product, then has the activity recompute its bill and redraws the list; an empty entry only
 * shows a toast.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.cyvirel.esunny.mbl.entity.ResProductEntity;
import com.cyvirel.esunny.mbl.ui.activity.FavoriteProductActivity;
import com.cyvirel.esunny.mbl.util.ToastUtils;

final class FavoriteQuantityDialogListener implements DialogInterface.OnClickListener {
    final FavoriteProductAdapter owner;

    FavoriteQuantityDialogListener(FavoriteProductAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed for any button, so cancel needs no case of its own.
        dialog.dismiss();
        switch (which) {
            case EditQuantityListener.QUANTITY_BUTTON_CONFIRM:
                // A product without a unit has no count to set.
                if (owner.selectedProduct.productUnit == null) {
                    break;
                }
                String countText = owner.quantityInput.getText().toString();
                if (!TextUtils.isEmpty(countText)) {
                    owner.selectedProduct.productUnit.count = Integer
                            .parseInt(countText);
                    // Copying the count to every unit keeps the quantity when the user later picks
                    // another unit; e.g. typing 3 makes each unit's count 3.
                    for (ResProductEntity.ProductUnits unit : owner.selectedProduct.units) {
                        unit.count = owner.selectedProduct.productUnit.count;
                    }
                    ((FavoriteProductActivity) owner.context).updateBill();
                    owner.notifyDataSetChanged();
                } else {
                    ToastUtils
                            .showLong(owner.context, "数量不能为空");
                }
                break;
        }
    }
}
