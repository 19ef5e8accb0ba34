/*
 * Runs a new server search when the keyboard's search key is pressed. It resets the page to 1 and
 * sends the current sort, using ProductSearchCallback, which replaces the list instead of
 * appending. No progress dialog is shown. The listener returns true for every action id.
 */
package com.cyvirel.esunny.mbl.ui.shop;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 *
 *          软键盘的搜索键的单击监听
 */

final class ProductSearchActionListener implements TextView.OnEditorActionListener {
  private final ProductListFragment fragment;

  ProductSearchActionListener(ProductListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    switch (actionId) {
      case EditorInfo.IME_ACTION_SEARCH:// 搜索 search键。
        String key = fragment.searchEdit.getText().toString();
        String order = fragment.orderBy;
        String sort = fragment.ascending ? "asc" : "desc";
        fragment.page = 1;
        fragment.productService.searchProductsFiltered(key, "", "", "", 1, order, sort, new ProductSearchCallback(fragment));
        break;
    }
    return true;
  }
}
