/*
 * Opens the wait-order adapter's shared unit picker for a tapped line, offering each of the line's
 * units labeled by price and unit name, with the line's current unit preselected.
 */
package com.cyvirel.esunny.mbl.ui.ret.product;

import android.view.View;

import com.cyvirel.esunny.mbl.entity.ret.RetUnits;
import com.cyvirel.esunny.mbl.entity.ret.RetWaitOrderEntity;
import com.cyvirel.esunny.mbl.ui.model.UnitOption;
import com.cyvirel.esunny.mbl.util.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;

final class UnitPickerClickListener implements View.OnClickListener {
    private final RetWaitOrderEntity.RetOrderProductLine line;
    final RetWaitProductAdapter adapter;
    /**
     * Priced flag passed in by the adapter; when it is false, the tap does nothing.
     */
    private final boolean isPriced;

    UnitPickerClickListener(RetWaitProductAdapter adapter, boolean isPriced, RetWaitOrderEntity.RetOrderProductLine line) {
        this.adapter = adapter;
        this.isPriced = isPriced;
        this.line = line;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        if (this.isPriced) {
            if (this.line.units != null && !this.line.units.isEmpty()) {
                // Set only when the picker will actually open, so a tap on a line without units
                // leaves the previous selection in place.
                this.adapter.selectedLine = this.line;
                ArrayList<UnitOption> options = new ArrayList<>();
                Iterator<RetUnits> unitIterator = this.line.units.iterator();
                while (unitIterator.hasNext()) {
                    RetUnits unit = unitIterator.next();
                    // The label joins the formatted price, a slash and the unit name, and the
                    // RetUnits object is kept as the option's value.
                    UnitOption option = new UnitOption(new StringBuilder(String.valueOf(AppUtils.formatToFourDecimals(String.valueOf(unit.price)))).append("/").append(unit.unit).toString(), unit);
                    options.add(option);
                }
                this.adapter.unitPicker.setItems(options);
                this.adapter.unitPicker.selectByValue(this.line.productUnit);
                this.adapter.unitPicker.show();
            }
        }
    }
}
