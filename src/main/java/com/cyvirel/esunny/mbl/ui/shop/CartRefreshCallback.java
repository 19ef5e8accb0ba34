/*
 * Handles the reply to updateCartItem. A null reply shows the network error, an expired login
 * opens the login prompt, and any status other than "0" shows the server message.
 */
package com.cyvirel.esunny.mbl.ui.shop;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

/**
 * Used after a quantity or unit update; success triggers a full reload, which shows progress
 * again.
 */
final class CartRefreshCallback implements ObjectCallback {

    final CartFragment fragment;

    CartRefreshCallback(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object response) {
        // Dismissed before branching so the success path can open a fresh progress dialog.
        fragment.dismissProgress();
        if (response == null) {
            fragment.showErrorDialog(fragment.getString(R.string.common_neterror));
        } else {
            final BaseResEntity entity = (BaseResEntity) response;
            if (CartFragment.isLoginExpired(entity)) {
                fragment.showEntityError(entity);
            } else if ("0".equals(entity.status)) {
                fragment.refreshCart();
            } else {
                fragment.showErrorDialog(entity.getErrorMsg());
            }
        }
    }
}
