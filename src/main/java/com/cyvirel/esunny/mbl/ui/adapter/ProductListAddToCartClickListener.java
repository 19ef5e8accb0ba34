/*
 * Forwards one row's add-to-cart click to the adapter with the product bound at that getView call.
 * The unit, count and price are read from the product only when the click happens.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;

import com.cyvirel.esunny.mbl.entity.ResProductEntity.ProductEntity;

final class ProductListAddToCartClickListener implements View.OnClickListener {

    final ProductListItemAdapter owner;
    private final ProductEntity product;

    ProductListAddToCartClickListener(ProductListItemAdapter owner, ProductEntity product) {
        super();
        this.owner = owner;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        owner.addToCart(this.product);
    }

}
