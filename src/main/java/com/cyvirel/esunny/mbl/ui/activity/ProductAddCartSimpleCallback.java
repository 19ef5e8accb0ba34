/*
 * Follows the same flow as ProductAddCartCallback but reads the reply as a plain BaseResEntity. It
 * posts no CartUpdatedEvent on success, so the long toast is the only sign of a successful add.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;
import com.cyvirel.esunny.mbl.util.ToastUtils;

public final class ProductAddCartSimpleCallback implements ObjectCallback {

    public ProductAddCartSimpleCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        activity.hideLoadingDialog();

        // Each failure branch returns early, so the status check below runs only for a non-null
        // reply with a valid cookie.
        if (obj == null) {
            activity.showDialog(activity.getString(R.string.common_neterror));
            return;
        }

        BaseResEntity cartResult = (BaseResEntity) obj;

        if (activity.isCookieInvalid(cartResult)) {
            activity.showCookieTimeoutTips(cartResult);
            return;
        }

        if ("0".equals(cartResult.status)) {
            ToastUtils.showLong(activity.mContext, "添加成功");
        } else {
            activity.showDialog(cartResult.getErrorMsg());
        }
    }

    final BaseActivity activity;
}
