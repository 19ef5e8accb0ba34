/*
 * Handles the add-to-cart button of one favorite product row by passing that row's product to the
 * hosting activity's addToCart. The adapter's context is cast to FavoriteProductActivity, so the
 * adapter must be built with that activity or the click throws ClassCastException.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;

import com.cyvirel.esunny.mbl.entity.ResProductEntity;
import com.cyvirel.esunny.mbl.ui.activity.FavoriteProductActivity;

final class FavoriteAddToCartListener implements View.OnClickListener {
    final FavoriteProductAdapter owner;
    private final ResProductEntity.ProductEntity product;

    FavoriteAddToCartListener(FavoriteProductAdapter adapter,
            ResProductEntity.ProductEntity productEntity) {
        owner = adapter;
        product = productEntity;
    }

    @Override
    public void onClick(View v) {
        ((FavoriteProductActivity) owner.context).addToCart(product);
    }
}
