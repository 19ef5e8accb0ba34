/*
 * Starts a fresh keyword search when the keyboard's search action is pressed: it hides the
 * keyboard, resets pageIndex to 1 and runs the search. It returns true only for that action, so
 * other actions keep their default handling.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class ProductSearchEditorListener implements TextView.OnEditorActionListener {

    final ProductListActivity activity;
    ProductSearchEditorListener(ProductListActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.hideSoftKeyBoard();
            activity.pageIndex = 1;
            ProductListActivity.searchByKeyword(activity);
            handled = true;
        }
        return handled;
    }
}
