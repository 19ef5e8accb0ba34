/*
 * Click handler for a product row's body that runs no code; attaching it still makes that layout
 * clickable under Android's setOnClickListener.
 */
package com.cyvirel.esunny.mbl.ui.ret.product;

import android.view.View;

final class ProductNoOpListener implements View.OnClickListener {
    final ProductListAdapter adapter;

    ProductNoOpListener(ProductListAdapter productListAdapter) {
        this.adapter = productListAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
    }
}
