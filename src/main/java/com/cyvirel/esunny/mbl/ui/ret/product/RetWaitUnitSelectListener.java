/*
 * Applies the unit picker's choice to the line held in selectedLine, casting it to RetUnits, then
 * has RetProductActivity recompute the total, redraws the rows and closes the picker; with no line
 * held, the selection is ignored and the picker stays open.
 */
package com.cyvirel.esunny.mbl.ui.ret.product;

import com.cyvirel.esunny.mbl.entity.ret.RetUnits;
import com.cyvirel.esunny.mbl.ui.activity.ret.RetProductActivity;
import com.cyvirel.esunny.mbl.ui.listener.AddressPickerListener;

final class RetWaitUnitSelectListener implements AddressPickerListener {
    final RetWaitProductAdapter owner;

    RetWaitUnitSelectListener(RetWaitProductAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void onSelected() {
        if (owner.selectedLine != null) {
            owner.selectedLine.productUnit = (RetUnits) owner.unitPicker.getSelectedValue();
            ((RetProductActivity) owner.context).updateTotal();
            owner.notifyDataSetChanged();
            owner.unitPicker.dismiss();
        }
    }
}
