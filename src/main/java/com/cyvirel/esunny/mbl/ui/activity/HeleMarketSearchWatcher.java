/*
 * Relays every edit of the market search box to HeleMarketActivity.filterProducts; the before and
 * after hooks do nothing.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 搜索框内容变化监听，根据输入内容搜索
 */
final class HeleMarketSearchWatcher implements TextWatcher {

    final HeleMarketActivity activity;

    HeleMarketSearchWatcher(HeleMarketActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Filters on each keystroke rather than when editing ends, so the list follows the text as
        // it is typed.
        activity.filterProducts();
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
