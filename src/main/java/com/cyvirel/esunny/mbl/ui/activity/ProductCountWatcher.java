/*
 * Recomputes the product total whenever the quantity text changes. It passes the price of the unit
 * currently selected in unitPicker to activity.updateTotal.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.cyvirel.esunny.mbl.entity.ResProductDetailEntity;

final class ProductCountWatcher implements TextWatcher {

    ProductCountWatcher(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        ResProductDetailEntity.Units unit = (ResProductDetailEntity.Units) activity.unitPicker.getSelectedValue();
        // A null selection skips the update and leaves the shown total as it was. Only
        // onTextChanged acts; the other two callbacks are empty.
        if (unit != null) {
            activity.updateTotal(unit.price);
        }
    }

    final ProductDetailActivity activity;
}
