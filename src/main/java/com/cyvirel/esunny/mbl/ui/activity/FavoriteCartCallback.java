/*
 * Handles the reply to an add-to-cart request made from the favorites screen. It hides the loading
 * dialog first and then picks one outcome. A null reply shows a network-error dialog, an expired
 * session shows the cookie-timeout tips, status "0" shows a toast and posts a CartUpdatedEvent,
 * and any other status shows the server's error message.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.CartCntEntity;
import com.cyvirel.esunny.mbl.ui.event.CartUpdatedEvent;
import com.cyvirel.esunny.mbl.util.ToastUtils;

final class FavoriteCartCallback implements ObjectCallback {

    final FavoriteProductActivity activity;

    FavoriteCartCallback(FavoriteProductActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onResult(Object o) {
        this.activity.hideLoadingDialog();
        if (o == null) {
            this.activity.showDialog(this.activity.getString(R.string.common_neterror));
        } else {
            CartCntEntity entity = (CartCntEntity) o;
            if (this.activity.isCookieInvalid(entity)) {
                this.activity.showCookieTimeoutTips(entity);
            } else {
                if ("0".equals(entity.status)) {
                    ToastUtils.showLong(this.activity.mContext, "添加成功");
                    // Posted through the activity so that any subscriber to CartUpdatedEvent
                    // learns that the cart changed.
                    this.activity.post(new CartUpdatedEvent());
                } else {
                    this.activity.showDialog(entity.getErrorMsg());
                }
            }
        }
    }
}
