/*
 * Flips a wait-order line's checked flag on each tap and reports to the adapter's listener whether
 * every line is now checked.
 */
package com.cyvirel.esunny.mbl.ui.ret.product;

import android.view.View;

import com.cyvirel.esunny.mbl.entity.ret.RetWaitOrderEntity;

final class CheckToggleListener implements View.OnClickListener {
    private final RetWaitOrderEntity.RetOrderProductLine line;
    final RetWaitProductAdapter adapter;

    CheckToggleListener(RetWaitProductAdapter adapter, RetWaitOrderEntity.RetOrderProductLine line) {
        this.adapter = adapter;
        this.line = line;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.line.checked = !this.line.checked;
        // The listener is optional; without one the flag still flips, but nothing is notified.
        if (this.adapter.listener != null) {
            this.adapter.listener.onCheckedChanged(this.adapter.isAllChecked());
        }
    }
}
