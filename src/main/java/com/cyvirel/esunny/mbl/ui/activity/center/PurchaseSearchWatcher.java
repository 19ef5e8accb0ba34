/*
 * Refilters the purchase-center list through PurchaseCenterActivity.filterProducts on every change
 * to the search text, without sending a request; the before and after hooks do nothing.
 */
package com.cyvirel.esunny.mbl.ui.activity.center;

import android.text.Editable;
import android.text.TextWatcher;

final class PurchaseSearchWatcher implements TextWatcher {

    final PurchaseCenterActivity activity;

    PurchaseSearchWatcher(PurchaseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Runs on each keystroke, so the filtering follows the text while it is typed.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        this.activity.filterProducts();
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
