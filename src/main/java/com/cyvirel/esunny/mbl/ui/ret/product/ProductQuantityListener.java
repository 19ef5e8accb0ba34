/*
 * Handles the quantity dialog's buttons. On confirmation, it parses the typed number into the
 * selected product's unit count, copies that count to every unit of the product, and then has the
 * fragment refresh totals and the list redraw.
 */
package com.cyvirel.esunny.mbl.ui.ret.product;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.cyvirel.esunny.mbl.entity.ret.RetUnits;
import com.cyvirel.esunny.mbl.ui.product.handlers.RetTodoFragment;
import com.cyvirel.esunny.mbl.util.ToastUtils;

final class ProductQuantityListener implements DialogInterface.OnClickListener {
    final ProductListAdapter adapter;

    ProductQuantityListener(ProductListAdapter productListAdapter) {
        this.adapter = productListAdapter;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog closes on any button, before the choice is checked.
        dialog.dismiss();
        switch (which) {
            // confirm button of the quantity dialog
            case 54321:
                // A product without a unit has no count to set.
                if (this.adapter.selectedProduct.productUnit == null) {
                    return;
                }
                String number = this.adapter.quantityInput.getText().toString();
                // Empty input only shows a toast and leaves the count as it was; text that is not
                // an integer makes Integer.parseInt throw NumberFormatException.
                if (!TextUtils.isEmpty(number)) {
                    this.adapter.selectedProduct.productUnit.count = Integer.parseInt(number);
                    // Each unit gets the same count, for example 5 on every one, so a unit picked
                    // later through UnitSelectListener carries the same quantity.
                    for (RetUnits unit : this.adapter.selectedProduct.units) {
                        unit.count = this.adapter.selectedProduct.productUnit.count;
                    }
                    ((RetTodoFragment) this.adapter.fragment).refreshTotals();
                    this.adapter.notifyDataSetChanged();
                    return;
                }
                ToastUtils.showLong(this.adapter.fragment.getActivity(), "数量不能为空");
                return;
            default:
                return;
        }
    }
}
