/*
 * Toggles allSelected on each select-all click, checks or unchecks every adapter item to match,
 * then recomputes the total.
 */
package com.cyvirel.esunny.mbl.ui.shop;

import android.view.View;

final class SelectAllClickListener implements View.OnClickListener {

    final CartFragment fragment;

    SelectAllClickListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.allSelected = !fragment.allSelected;
        fragment.cartAdapter.checkAll(fragment.allSelected);
        fragment.updateTotal();
    }

}
