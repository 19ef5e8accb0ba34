/*
 * Applies a unit chosen in the product detail unit picker. The price and unit views show the
 * chosen unit, the total is recomputed from its price, and then the picker closes.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import com.cyvirel.esunny.mbl.entity.ResProductDetailEntity;
import com.cyvirel.esunny.mbl.ui.listener.AddressPickerListener;
import com.cyvirel.esunny.mbl.util.AppUtils;

final class ProductUnitPickerCallback implements AddressPickerListener {

    ProductUnitPickerCallback(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelected() {
        ResProductDetailEntity.Units unit = (ResProductDetailEntity.Units) activity.unitPicker.getSelectedValue();
        activity.priceView.setText(AppUtils.concat("￥", unit.price));
        activity.unitView.setText(unit.unit);
        activity.updateTotal(unit.price);
        activity.unitPicker.dismiss();
    }

    final ProductDetailActivity activity;
}
