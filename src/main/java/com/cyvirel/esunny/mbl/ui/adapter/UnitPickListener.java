/*
 * Opens the shared unit picker for one product row, filled with that product's units. Each
 * option's label is the unit's price, a slash and its unit name, e.g. price 12.5 and unit box give
 * 12.5/box, and the option's value is the unit object itself, so the current productUnit can be
 * preselected by value.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;

import com.cyvirel.esunny.mbl.entity.ResProductEntity;
import com.cyvirel.esunny.mbl.ui.model.UnitOption;

import java.util.ArrayList;

final class UnitPickListener implements View.OnClickListener {
    final FavoriteProductAdapter owner;
    private final boolean showUnits;
    private final ResProductEntity.ProductEntity product;

    UnitPickListener(FavoriteProductAdapter adapter, boolean showUnits,
            ResProductEntity.ProductEntity productEntity) {
        owner = adapter;
        this.showUnits = showUnits;
        product = productEntity;
    }

    @Override
    public void onClick(View v) {
        // showUnits was fixed when the row was bound; rows without a priced unit ignore the click.
        if (showUnits) {
            // With no units, the picker does not open.
            if (product.units != null && !product.units.isEmpty()) {
                owner.selectedProduct = product;
                ArrayList<UnitOption> units =
                        new ArrayList<UnitOption>();
                for (ResProductEntity.ProductUnits unit : product.units) {
                    units.add(new UnitOption(unit.price
                            + "/" + unit.unit, unit));
                }
                owner.unitPicker.setItems(units);
                owner.unitPicker.selectByValue(product.productUnit);
                owner.unitPicker.show();
            }
        }
    }
}
