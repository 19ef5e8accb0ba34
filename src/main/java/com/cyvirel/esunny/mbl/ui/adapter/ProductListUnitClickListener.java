/*
 * Opens the adapter's shared unit picker for one product. It marks the product as selected, fills
 * the picker with one "price/unit" option per unit, preselects the current unit and shows the
 * picker; ProductUnitListener then applies the pick.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;

import com.cyvirel.esunny.mbl.entity.ResProductEntity.ProductEntity;
import com.cyvirel.esunny.mbl.entity.ResProductEntity.ProductUnits;
import com.cyvirel.esunny.mbl.ui.model.UnitOption;

import java.util.ArrayList;

final class ProductListUnitClickListener implements View.OnClickListener {
    
    final ProductListItemAdapter owner;
    private final ProductEntity product;
    
    ProductListUnitClickListener(final ProductListItemAdapter owner, final ProductEntity product) {
        this.owner = owner;
        this.product = product;
    }


    @Override
    public void onClick(View v) {
        // This must be set before the picker shows, because the picker's listener reads
        // selectedProduct to know which product to update.
        this.owner.selectedProduct = this.product;
        ArrayList<UnitOption> unitList = new ArrayList<UnitOption>();
        for (final ProductUnits unit : this.product.units) {
            unitList.add(new UnitOption(unit.price + "/" + unit.unit, unit));
        }
        this.owner.unitDialog.setItems(unitList);
        this.owner.unitDialog.selectByValue(this.product.productUnit);
        this.owner.unitDialog.show();
    }

}
