/*
 * Reapplies the owning fragment's product filter on each text change in the watched field; the
 * before and after hooks do nothing.
 */
package com.cyvirel.esunny.mbl.ui.product.handlers;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher {
    SearchTextWatcher(RetTodoFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs once per change, so the filter is reapplied after each inserted or deleted
        // character.
        this.owner.filterProducts();
    }

    final RetTodoFragment owner;
}
