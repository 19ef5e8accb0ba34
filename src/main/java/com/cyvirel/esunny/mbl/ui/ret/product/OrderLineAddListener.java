/*
 * Submits a single wait-order line by wrapping it in a fresh one-element list and passing that
 * list to the product activity's submitProducts.
 */
package com.cyvirel.esunny.mbl.ui.ret.product;

import android.view.View;

import com.cyvirel.esunny.mbl.entity.ret.RetWaitOrderEntity;
import com.cyvirel.esunny.mbl.ui.activity.ret.RetProductActivity;

import java.util.ArrayList;

final class OrderLineAddListener implements View.OnClickListener {
    private final RetWaitOrderEntity.RetOrderProductLine line;
    final RetWaitProductAdapter adapter;

    OrderLineAddListener(RetWaitProductAdapter adapter, RetWaitOrderEntity.RetOrderProductLine line) {
        this.adapter = adapter;
        this.line = line;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // The adapter's context must be a RetProductActivity, or the cast two lines below throws
        // ClassCastException.
        ArrayList<RetWaitOrderEntity.RetOrderProductLine> lines = new ArrayList<>();
        lines.add(this.line);
        ((RetProductActivity) this.adapter.context).submitProducts(lines);
    }
}
