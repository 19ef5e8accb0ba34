/*
 * Applies one page of product results to ProductListFragment and always ends by stopping the
 * list's refresh indicator. When the request fails or returns a non-zero status, it steps the
 * fragment's page back to page - 1 so the next pull-up asks for the same page again. On success,
 * page 1 replaces the list and any later page is appended. Each unit's count starts at 1 and the
 * first unit is preselected, and then the local filter is applied again.
 */
package com.cyvirel.esunny.mbl.ui.shop;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;

import java.util.ArrayList;

/**
 *
 *          请求完成回调, 更新UI
 */

final class ProductPageCallback implements ObjectCallback {
  private final ProductListFragment fragment;
  private final int page;

  ProductPageCallback(ProductListFragment fragment, int page) {
    this.fragment = fragment;
    this.page = page;
  }

  @Override
  public void onResult(Object o) {
    fragment.dismissProgress();
    if (o == null) {
      fragment.showErrorDialog(fragment.getString(R.string.common_neterror));
      // For example, if page 3 fails the field becomes 2, and the next pull-up pre-increments it
      // back to 3.
      fragment.page = page - 1;
    } else {
      ResProductEntity entity = (ResProductEntity) o;
      // An expired login leaves both the page field and the list unchanged.
      if (ProductListFragment.isLoginExpired(entity)) {
        fragment.showEntityError(entity);
      } else {
        if ("0".equals(entity.status)) {
          ArrayList<ResProductEntity.ProductEntity> products = entity.data;
          // 取第一页刷新成功则清空集合数据
          if (page == 1) {
            // The list is cleared before the empty check, so an empty page 1 leaves no products at
            // all.
            fragment.products.clear();
          }
          if (products != null && !products.isEmpty()) {
            //默认数量为1
            for (ResProductEntity.ProductEntity product : products) {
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
            fragment.products.addAll(products);
          } else {
            fragment.showToast("没有更多数据");
          }
          // Runs even when no data came back, so the cleared list from an empty page 1 also
          // reaches the adapter.
          fragment.filterProducts();
        } else {
          fragment.showErrorDialog(entity.getErrorMsg());
          fragment.page = page - 1;
        }
      }
    }
    fragment.listView.onRefreshComplete();
  }
}
