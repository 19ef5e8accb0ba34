/*
 * Takes the unit picker's selection and makes it the current unit of the selected product, then
 * redraws the list and closes the picker.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import com.cyvirel.esunny.mbl.entity.ResProductEntity.ProductUnits;
import com.cyvirel.esunny.mbl.ui.listener.AddressPickerListener;

final class ProductUnitListener implements AddressPickerListener {

    final ProductListItemAdapter adapter;

    ProductUnitListener(ProductListItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSelected() {
        // With no product selected, nothing changes and the picker stays open.
        if (adapter.selectedProduct != null) {
            adapter.selectedProduct.productUnit = (ProductUnits) adapter.unitDialog.getSelectedValue();
            adapter.notifyDataSetChanged();
            adapter.unitDialog.dismiss();
        }
    }

}
