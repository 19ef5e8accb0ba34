/*
 * Public add-to-cart result handler that any BaseActivity can use. It reads the reply as
 * CartCntEntity. On status "0" it shows a long toast and posts a CartUpdatedEvent. Null,
 * expired-cookie and error replies show the network-error dialog, the timeout tips or the server's
 * message.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.CartCntEntity;
import com.cyvirel.esunny.mbl.ui.event.CartUpdatedEvent;
import com.cyvirel.esunny.mbl.util.ToastUtils;

public final class ProductAddCartCallback implements ObjectCallback {

    public ProductAddCartCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        activity.hideLoadingDialog();

        if (obj == null) {
            activity.showDialog(activity.getString(R.string.common_neterror));
            return;
        }

        // The cast requires the request to have been parsed into a CartCntEntity; any other reply
        // type throws ClassCastException.
        CartCntEntity cartResult = (CartCntEntity) obj;

        if (activity.isCookieInvalid(cartResult)) {
            activity.showCookieTimeoutTips(cartResult);
            return;
        }

        if ("0".equals(cartResult.status)) {
            ToastUtils.showLong(activity.mContext, "添加成功");
            activity.post(new CartUpdatedEvent());
        } else {
            activity.showDialog(cartResult.getErrorMsg());
        }
    }

    final BaseActivity activity;
}
