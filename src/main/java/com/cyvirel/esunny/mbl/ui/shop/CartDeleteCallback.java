/*
 * Handles the server reply to a cart delete. It always clears the progress dialog first and treats
 * a null reply as a network error. It redirects an expired login, and on status "0" it shows a
 * success toast and reloads the cart through refreshCart.
 */
package com.cyvirel.esunny.mbl.ui.shop;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

final class CartDeleteCallback implements ObjectCallback {

    final CartFragment fragment;

    CartDeleteCallback(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object response) {
        fragment.dismissProgress();
        if (response == null) {
            fragment.showErrorDialog(fragment.getString(R.string.common_neterror));
        } else {
            final BaseResEntity entity = (BaseResEntity) response;
            if (CartFragment.isLoginExpired(entity)) {
                fragment.showEntityError(entity);
            } else if ("0".equals(entity.status)) {
                fragment.showToast("删除成功");
                fragment.refreshCart();
            } else {
                // Any other status shows the server's own error message.
                fragment.showErrorDialog(entity.getErrorMsg());
            }
        }
    }
}
