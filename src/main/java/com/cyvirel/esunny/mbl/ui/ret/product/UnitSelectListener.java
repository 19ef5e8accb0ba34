/*
 * Applies a unit chosen in the product list's unit picker to the selected product, then refreshes
 * the fragment's totals, redraws the list and closes the picker.
 */
package com.cyvirel.esunny.mbl.ui.ret.product;

import com.cyvirel.esunny.mbl.entity.ret.RetUnits;
import com.cyvirel.esunny.mbl.ui.listener.AddressPickerListener;
import com.cyvirel.esunny.mbl.ui.product.handlers.RetTodoFragment;

final class UnitSelectListener implements AddressPickerListener {
    final ProductListAdapter adapter;

    UnitSelectListener(ProductListAdapter productListAdapter) {
        this.adapter = productListAdapter;
    }

    @Override // com.cyvirel.esunny.mbl.ui.listener.AddressPickerListener
    public final void onSelected() {
        // With no product recorded, nothing changes and the picker stays open.
        if (this.adapter.selectedProduct != null) {
            // The picked value is one of the RetUnits objects that ProductUnitPickerListener put
            // into the options.
            this.adapter.selectedProduct.productUnit = (RetUnits) this.adapter.unitPicker.getSelectedValue();
            ((RetTodoFragment) this.adapter.fragment).refreshTotals();
            this.adapter.notifyDataSetChanged();
            this.adapter.unitPicker.dismiss();
        }
    }
}
