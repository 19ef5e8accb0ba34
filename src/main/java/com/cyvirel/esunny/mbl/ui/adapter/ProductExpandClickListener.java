/*
 * Toggles a product's opened flag when its edit icon is clicked, then redraws so getView shows or
 * hides that product's edit panel.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;

import com.cyvirel.esunny.mbl.entity.ResProductEntity;

final class ProductExpandClickListener implements View.OnClickListener {

    final PurchaseCenterProductAdapter owner;
    private final ResProductEntity.ProductEntity product;

    ProductExpandClickListener(PurchaseCenterProductAdapter owner, ResProductEntity.ProductEntity product) {
        super();
        this.owner = owner;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // The state is kept on the entity, not the view, so it survives row recycling.
        this.product.opened = !this.product.opened;

        this.owner.notifyDataSetChanged();
    }
}
