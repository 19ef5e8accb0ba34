/*
 * Flips a product's checked flag on each tap of its checkbox and reports whether all products in
 * the adapter are now checked.
 */
package com.cyvirel.esunny.mbl.ui.ret.product;

import android.view.View;

import com.cyvirel.esunny.mbl.entity.ret.RetProductEntity;

final class ProductCheckToggleListener implements View.OnClickListener {
    private final RetProductEntity product;
    final ProductListAdapter adapter;

    ProductCheckToggleListener(ProductListAdapter productListAdapter, RetProductEntity retProductEntity) {
        this.adapter = productListAdapter;
        this.product = retProductEntity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.product.checked = !this.product.checked;
        // With no listener set, the flag still changes and getCheckedProducts sees it, but nothing
        // is notified.
        if (this.adapter.listener != null) {
            this.adapter.listener.onCheckedChanged(this.adapter.isAllChecked());
        }
    }
}
