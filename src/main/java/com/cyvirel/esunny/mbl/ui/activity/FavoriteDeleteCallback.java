/*
 * Handles the reply to deleting the checked favorites. After hiding the loading dialog it shows a
 * network error, the cookie-timeout tips or the server error. On status "0" it shows a toast and
 * reloads the list from the first page.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

final class FavoriteDeleteCallback implements ObjectCallback {

    final FavoriteProductActivity activity;

    FavoriteDeleteCallback(FavoriteProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object o) {
        this.activity.hideLoadingDialog();
        if (o == null) {
            this.activity.showDialog(this.activity.getString(R.string.common_neterror));
        } else {
            BaseResEntity entity = (BaseResEntity) o;
            if (this.activity.isCookieInvalid(entity)) {
                this.activity.showCookieTimeoutTips(entity);
            } else if ("0".equals(entity.status)) {
                this.activity.showToast("删除成功");
                // Resetting page to 1 makes FavoriteProductsCallback clear the old list before
                // adding the reply, so deleted items disappear and paging starts over.
                this.activity.page = 1;
                this.activity.loadFavorites(this.activity.page);
            } else {
                this.activity.showDialog(entity.getErrorMsg());
            }
        }
    }
}
