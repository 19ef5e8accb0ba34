/*
 * Applies a loaded cart to CartFragment. On status "0" it replaces the adapter's items, syncs
 * allSelected and the select-all box with the adapter, reports the item count to MainActivity and
 * recomputes the total. A null reply or an error status shows a dialog instead, and an expired
 * login goes to the login prompt.
 */
package com.cyvirel.esunny.mbl.ui.shop;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.ResCartEntity;
import com.cyvirel.esunny.mbl.ui.activity.MainActivity;


final class CartLoadCallback implements ObjectCallback {

    final CartFragment fragment;

    CartLoadCallback(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object response) {
        fragment.dismissProgress();
        if (response == null) {
            fragment.showErrorDialog(fragment.getString(R.string.common_neterror));
        } else {
            final ResCartEntity entity = (ResCartEntity) response;
            if (CartFragment.isLoginExpired(entity)) {
                fragment.showEntityError(entity);
            } else if ("0".equals(entity.status)) {
                fragment.cartAdapter.setCarts(entity.data);
                fragment.allSelected = fragment.cartAdapter.isAllChecked();
                fragment.selectAllBox.setChecked(fragment.allSelected);
                ((MainActivity) fragment.getActivity()).setCartCount(fragment.cartAdapter.getCount());
                fragment.updateTotal();
            } else {
                fragment.showErrorDialog(entity.getErrorMsg());
            }
        }
        // Runs on every path, so the pull-to-refresh header always stops.
        fragment.cartList.onRefreshComplete();
    }
}
