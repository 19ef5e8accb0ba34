package com.cyvirel.esunny.mbl.ui.shop;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;

import java.util.ArrayList;

/**
 *
 *         请求完成回调，更新UI
 */

final class ProductSearchCallback implements ObjectCallback {
  private final ProductListFragment fragment;

  ProductSearchCallback(ProductListFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Search result handler. On success the loaded products are replaced by this response, whatever
   * page was loaded before. On a failure the page field drops to 0, so the next load more asks for
   * page 1 of this search.
   */
  @Override
  public void onResult(Object o) {
    if (o == null) {
      fragment.showErrorDialog(fragment.getString(R.string.common_neterror));
      fragment.page = 0;
    } else {
      ResProductEntity entity = (ResProductEntity) o;
      if (ProductListFragment.isLoginExpired(entity)) {
        fragment.showEntityError(entity);
      } else {
        if ("0".equals(entity.status)) {
          ArrayList<ResProductEntity.ProductEntity> products = entity.data;
          if (products != null && !products.isEmpty()) {
            //默认数量为1
            for (ResProductEntity.ProductEntity product : products) {
              // Each unit's count starts at 1, and the first unit becomes productUnit. Products
              // without units keep productUnit unset.
              if (product.units != null && !product.units.isEmpty()) {
                for (ResProductEntity.ProductUnits unit : product.units) {
                  unit.count = 1;
                }
              }
            }
            for (ResProductEntity.ProductEntity product : products) {
              if (product.units != null && !product.units.isEmpty()) {
                product.productUnit = product.units.get(0);
              }
            }
          }
          // Runs on every success, so an empty or null result empties the list.
          fragment.products.clear();
          if (products != null) {
            fragment.products.addAll(products);
          }
        } else {
          fragment.showErrorDialog(entity.getErrorMsg());
          fragment.page = 0;
        }
        // Also runs after a server error, re-showing the current list with the current keyword.
        fragment.filterProducts();
      }
    }
    // Stops the refresh indicator in every branch, including a network error.
    fragment.listView.onRefreshComplete();
  }
}
