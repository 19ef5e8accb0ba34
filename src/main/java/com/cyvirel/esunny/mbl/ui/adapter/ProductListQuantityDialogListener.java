/*
 * Applies the number typed into the adapter's shared quantity dialog to the product in
 * selectedProduct. Any button closes the dialog, but only the confirm button writes a value.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.cyvirel.esunny.mbl.entity.ResProductEntity.ProductUnits;
import com.cyvirel.esunny.mbl.util.ToastUtils;

final class ProductListQuantityDialogListener implements DialogInterface.OnClickListener {

    final ProductListItemAdapter owner;

    ProductListQuantityDialogListener(ProductListItemAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        switch (which) {
        // 确认输入数量时的按钮标识
        case EditQuantityListener.QUANTITY_BUTTON_CONFIRM:
            // A product without a unit has no count to set.
            if (owner.selectedProduct.productUnit == null) {
                break;
            }
            // quantityInput already points at this dialog's field, because QuantityClickListener
            // sets it just before showing the dialog.
            String num = owner.quantityInput.getText().toString();
            if (!TextUtils.isEmpty(num)) {
                owner.selectedProduct.productUnit.count = Integer.parseInt(num);
                // The count is copied into every unit of the product, so switching units keeps the
                // typed quantity; typing 4 sets count 4 on each unit.
                for (ProductUnits item : owner.selectedProduct.units) {
                    item.count = owner.selectedProduct.productUnit.count;
                }
                owner.notifyDataSetChanged();
            } else {
                ToastUtils.showLong(owner.context, "数量不能为空");
            }
            break;
        }
    }

}
