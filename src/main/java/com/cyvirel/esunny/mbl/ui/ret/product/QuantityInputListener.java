/*
 * Handles the wait-order quantity dialog. On confirmation, it writes the typed number into the
 * selected line's unit count, copies that count to all of the line's units, and asks
 * RetWaitProductAdapter to refresh.
 */
package com.cyvirel.esunny.mbl.ui.ret.product;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.cyvirel.esunny.mbl.entity.ret.RetUnits;
import com.cyvirel.esunny.mbl.util.ToastUtils;

final class QuantityInputListener implements DialogInterface.OnClickListener {
    final RetWaitProductAdapter adapter;

    QuantityInputListener(RetWaitProductAdapter adapter) {
        this.adapter = adapter;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // Closes the dialog first, whichever button was pressed.
        dialog.dismiss();
        switch (which) {
            // confirm button of the quantity dialog
            case 54321:
                // A line without a unit has no count to set.
                if (this.adapter.selectedLine.productUnit == null) {
                    return;
                }
                String text = this.adapter.quantityInput.getText().toString();
                // Empty input only shows a toast and keeps the old count; text that is not an
                // integer makes Integer.parseInt throw NumberFormatException.
                if (!TextUtils.isEmpty(text)) {
                    this.adapter.selectedLine.productUnit.count = Integer.parseInt(text);
                    // Each unit of the line gets the same count; for example, entering 3 sets 3 on
                    // every unit.
                    for (RetUnits unit : this.adapter.selectedLine.units) {
                        unit.count = this.adapter.selectedLine.productUnit.count;
                    }
                    RetWaitProductAdapter.refresh(this.adapter);
                    return;
                }
                ToastUtils.showLong(this.adapter.context, "数量不能为空");
                return;
            default:
                return;
        }
    }
}
