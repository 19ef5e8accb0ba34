/*
 * Opens the quantity dialog for a tapped wait-order line, first recording that line as the
 * adapter's selection.
 */
package com.cyvirel.esunny.mbl.ui.ret.product;

import android.view.View;

import com.cyvirel.esunny.mbl.entity.ret.RetWaitOrderEntity;

final class OrderLineQuantityListener implements View.OnClickListener {
    private final RetWaitOrderEntity.RetOrderProductLine line;
    final RetWaitProductAdapter adapter;

    OrderLineQuantityListener(RetWaitProductAdapter adapter, RetWaitOrderEntity.RetOrderProductLine line) {
        this.adapter = adapter;
        this.line = line;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Must run before the dialog opens, because QuantityInputListener writes the entered count
        // into the adapter's selectedLine.
        this.adapter.selectedLine = this.line;
        RetWaitProductAdapter.showQuantityDialog(this.adapter);
    }
}
