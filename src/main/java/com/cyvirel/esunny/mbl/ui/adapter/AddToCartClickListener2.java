package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;

import com.cyvirel.esunny.mbl.entity.ResProductEntity.ProductEntity;

/**
 * Adds the product bound at getView time, using whatever unit and count it holds at click time.
 */
final class AddToCartClickListener2 implements View.OnClickListener {

    final ProductAdapter3 owner;
    private final ProductEntity product;

    AddToCartClickListener2(ProductAdapter3 owner, ProductEntity product) {
        super();
        this.owner = owner;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        owner.addToCart(this.product);
    }

}
