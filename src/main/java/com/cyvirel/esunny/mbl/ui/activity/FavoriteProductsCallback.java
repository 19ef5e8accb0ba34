/*
 * Merges one page of favorite products into the activity's list and refreshes the screen from it.
 * The page number the callback was built with decides whether the list is cleared first, and what
 * the activity's page counter rolls back to when the request fails. On success it sets every
 * unit's count to 1 and makes each product's first unit its current one. It then hands the whole
 * list to the adapter and rederives the select-all state and the bill.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;
import com.cyvirel.esunny.mbl.entity.ResProductEntity.ProductEntity;
import com.cyvirel.esunny.mbl.entity.ResProductEntity.ProductUnits;

import java.util.ArrayList;

final class FavoriteProductsCallback implements ObjectCallback {

    final FavoriteProductActivity activity;
    /**
     * The page this reply answers; it is compared with 1 and used for the rollback, independent of
     * the activity's page, which may have moved on.
     */
    private final int pageNo;


    FavoriteProductsCallback(FavoriteProductActivity activity, int pageNo) {
        this.activity = activity;
        this.pageNo = pageNo;
    }

    @Override
    public void onResult(Object o) {
        this.activity.hideLoadingDialog();
        if (o == null) {
            this.activity.showDialog(this.activity.getString(R.string.common_neterror));
            // Rolls the counter back so the next pull-up asks for the same page again; for
            // example, if page 3 fails, page becomes 2 and the next pull-up requests 3.
            this.activity.page = this.pageNo - 1;
        } else {
            ResProductEntity entity = (ResProductEntity) o;
            if (this.activity.isCookieInvalid(entity)) {
                this.activity.showCookieTimeoutTips(entity);
            } else if ("0".equals(entity.status)) {
                ArrayList<ProductEntity> data = entity.data;
                // Page 1 replaces the list rather than appending to it; this covers both the first
                // load and the reload after a delete.
                if (this.pageNo == 1) {
                    this.activity.products.clear();
                }
                // An empty reply for page 1 leaves the list cleared, while an empty later page
                // keeps what was loaded and only shows a toast.
                if (data == null || data.isEmpty()) {
                    this.activity.showToast("没有更多数据");
                } else {
                    // Before adding, every unit gets count 1, and each product with units takes
                    // its first unit as productUnit; products with null or empty units keep their
                    // productUnit unchanged.
                    for (ProductEntity product : data) {
                        if (product.units != null && !product.units.isEmpty()) {
                            for (ProductUnits unit : product.units) {
                                unit.count = 1;
                            }
                        }
                    }

                    for (ProductEntity product : data) {
                        if (product.units != null && !product.units.isEmpty()) {
                            product.productUnit = product.units.get(0);
                        }
                    }

                    this.activity.products.addAll(data);
                }
                // The adapter gets the full accumulated list, not just this page.
                this.activity.favoriteAdapter.setProducts(this.activity.products);
                // allSelected is read back from the adapter, so the select-all box reflects the
                // rows the adapter now holds.
                this.activity.allSelected = this.activity.favoriteAdapter.isAllChecked();
                this.activity.selectAllBox.setChecked(this.activity.allSelected);
                this.activity.updateBill();
            } else {
                this.activity.showDialog(entity.getErrorMsg());
                this.activity.page = this.pageNo - 1;
            }
        }
        // Runs on every path, so the pull-to-refresh indicator stops even after an error.
        this.activity.favoriteList.onRefreshComplete();
    }
}
