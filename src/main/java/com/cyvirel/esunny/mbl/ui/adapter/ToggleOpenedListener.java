/*
 * Flips the bound product's opened flag on each click and redraws the list, so getView shows or
 * hides that row's edit area.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;

import com.cyvirel.esunny.mbl.entity.ResProductEntity.ProductEntity;

final class ToggleOpenedListener implements View.OnClickListener {

    final ProductListItemAdapter owner;
    private final ProductEntity product;

    ToggleOpenedListener(ProductListItemAdapter owner, ProductEntity product) {
        this.owner = owner;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        this.product.opened = !product.opened;
        this.owner.notifyDataSetChanged();
    }

}
