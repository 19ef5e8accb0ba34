/*
 * Receives the unit picker's choice and makes it the current unit of the product held in
 * selectedProduct, then has the activity recompute its bill, redraws the rows and closes the
 * picker. While no product is held, nothing happens and the picker stays open.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import com.cyvirel.esunny.mbl.entity.ResProductEntity;
import com.cyvirel.esunny.mbl.ui.activity.FavoriteProductActivity;
import com.cyvirel.esunny.mbl.ui.listener.AddressPickerListener;

final class FavoriteUnitSelectListener implements AddressPickerListener {
    final FavoriteProductAdapter owner;

    FavoriteUnitSelectListener(FavoriteProductAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void onSelected() {
        if (owner.selectedProduct != null) {
            owner.selectedProduct.productUnit = (ResProductEntity.ProductUnits) owner.unitPicker.getSelectedValue();
            ((FavoriteProductActivity) owner.context).updateBill();
            owner.notifyDataSetChanged();
            owner.unitPicker.dismiss();
        }
    }
}
