/*
 * Opens the adapter's shared unit picker for a tapped product, listing each of its units by price
 * and unit name with the current unit preselected.
 */
package com.cyvirel.esunny.mbl.ui.ret.product;

import android.view.View;

import com.cyvirel.esunny.mbl.entity.ret.RetProductEntity;
import com.cyvirel.esunny.mbl.entity.ret.RetUnits;
import com.cyvirel.esunny.mbl.ui.model.UnitOption;
import com.cyvirel.esunny.mbl.util.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;

final class ProductUnitPickerListener implements View.OnClickListener {
    final ProductListAdapter adapter;
    private final RetProductEntity product;
    /**
     * Whether the row shows a price, as computed in getView; when false, a tap does nothing.
     */
    private final boolean isPriced;

    ProductUnitPickerListener(ProductListAdapter productListAdapter, boolean isPriced, RetProductEntity retProductEntity) {
        this.adapter = productListAdapter;
        this.isPriced = isPriced;
        this.product = retProductEntity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        if (this.isPriced) {
            // A null or empty unit list also leaves the picker closed and selectedProduct
            // unchanged.
            if (this.product.units != null && !this.product.units.isEmpty()) {
                this.adapter.selectedProduct = this.product;
                ArrayList<UnitOption> options = new ArrayList<>();
                Iterator<RetUnits> unitIterator = this.product.units.iterator();
                while (unitIterator.hasNext()) {
                    RetUnits unit = unitIterator.next();
                    // The label joins the formatted price, a slash and the unit name, and the
                    // RetUnits object itself becomes the option's value.
                    UnitOption option = new UnitOption(new StringBuilder(String.valueOf(AppUtils.formatToFourDecimals(String.valueOf(unit.price)))).append("/").append(unit.unit).toString(), unit);
                    options.add(option);
                }
                this.adapter.unitPicker.setItems(options);
                // Preselects the product's current unit; UnitSelectListener later writes the
                // picked value back into productUnit.
                this.adapter.unitPicker.selectByValue(this.product.productUnit);
                this.adapter.unitPicker.show();
            }
        }
    }
}
