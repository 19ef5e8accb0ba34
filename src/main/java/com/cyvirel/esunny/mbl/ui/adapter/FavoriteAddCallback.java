/*
 * Handles the reply to the favorite submission sent by ProductListItemAdapter.addToFavorite. It
 * hides the loading dialog opened there and reports a null reply as a network error, an invalid
 * cookie as a session timeout, a status other than "0" as the server's message, and "0" as a
 * success toast. Unlike CartAddCallback, it posts no event.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;
import com.cyvirel.esunny.mbl.ui.activity.BaseActivity;
import com.cyvirel.esunny.mbl.util.ToastUtils;

/**
 * 添加商品认领调用回调
 */
final class FavoriteAddCallback implements ObjectCallback {

    final ProductListItemAdapter owner;

    FavoriteAddCallback(ProductListItemAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Object object) {
        ((BaseActivity) owner.context).hideLoadingDialog();
        if (object == null) {
            ((BaseActivity) owner.context).showDialog(owner.context.getString(R.string.common_neterror));
            return;
        }

        // Any non-null result is cast to BaseResEntity, so the request must deliver that type.
        BaseResEntity res = (BaseResEntity) object;
        if (((BaseActivity) owner.context).isCookieInvalid(res)) {
            ((BaseActivity) owner.context).showCookieTimeoutTips(res);
        } else if (!"0".equals(res.status)) {
            ((BaseActivity) owner.context).showDialog(res.getErrorMsg());
        } else {
            ToastUtils.showLong(owner.context, "添加成功");
        }

    }

}
