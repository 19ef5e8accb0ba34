/*
 * Applies one page of nearby products to PurchaseCenterActivity. On status "0" it clears products
 * for page 1, appends the page's items and refilters with the search text. A null reply or an
 * error status shows a dialog and rolls pageNo back to one less than this page. The
 * pull-to-refresh indicator is completed on every path.
 */
package com.cyvirel.esunny.mbl.ui.activity.center;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;

import java.util.ArrayList;

final class PurchaseProductsCallback implements ObjectCallback {

    final PurchaseCenterActivity activity;
    /**
     * The page this reply answers, kept apart from the activity's pageNo, which may already have
     * changed.
     */
    private final int pageNo;

    PurchaseProductsCallback(PurchaseCenterActivity activity, int pageNo) {
        this.activity = activity;
        this.pageNo = pageNo;
    }

    @Override
    public void onResult(Object o) {
        if (o == null) {
            this.activity.showDialog(this.activity.getString(R.string.common_neterror));
            // For example, if page 3 fails, pageNo becomes 2, so the next pull-up asks for page 3
            // again.
            this.activity.pageNo = this.pageNo - 1;
        } else {
            ResProductEntity entity = (ResProductEntity) o;
            if (this.activity.isCookieInvalid(entity)) {
                this.activity.showCookieTimeoutTips(entity);
            } else if ("0".equals(entity.status)) {
                ArrayList<ResProductEntity.ProductEntity> data = entity.data;
                if (this.pageNo == 1) {
                    this.activity.products.clear();
                }
                // For page 1 the list has already been cleared, so an empty first page leaves the
                // screen empty; empty later pages keep what was loaded.
                if (data == null || data.isEmpty()) {
                    this.activity.showToast("没有更多数据");
                } else {
                    this.activity.products.addAll(data);
                }
                // Refiltering applies the current search text to the new rows.
                this.activity.filterProducts();
            } else {
                this.activity.showDialog(entity.getErrorMsg());
                this.activity.pageNo = this.pageNo - 1;
            }
        }
        this.activity.listView.onRefreshComplete();
    }
}
