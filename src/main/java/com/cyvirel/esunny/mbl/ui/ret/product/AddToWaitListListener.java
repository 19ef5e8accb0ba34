/*
 * Forwards a tap on a product row's add button to the owning fragment, which receives that row's
 * product through its addToWaitList method.
 */
package com.cyvirel.esunny.mbl.ui.ret.product;

import android.view.View;

import com.cyvirel.esunny.mbl.entity.ret.RetProductEntity;
import com.cyvirel.esunny.mbl.ui.product.handlers.RetTodoFragment;

final class AddToWaitListListener implements View.OnClickListener {
    /**
     * The adapter's fragment must be a RetTodoFragment, or the cast in onClick throws
     * ClassCastException.
     */
    final ProductListAdapter adapter;
    private final RetProductEntity product;

    AddToWaitListListener(ProductListAdapter productListAdapter, RetProductEntity retProductEntity) {
        this.adapter = productListAdapter;
        this.product = retProductEntity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        ((RetTodoFragment) this.adapter.fragment).addToWaitList(this.product);
    }
}
