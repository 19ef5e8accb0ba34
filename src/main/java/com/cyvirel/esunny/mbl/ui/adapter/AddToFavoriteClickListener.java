/*
 * Routes one row's favorite-button click to its adapter, which owns the context and the services;
 * the listener holds nothing else.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;

import com.cyvirel.esunny.mbl.entity.ResProductEntity.ProductEntity;

/**
 * Submits the bound product. Validation and feedback happen in ProductListItemAdapter.addToFavorite.
 */
final class AddToFavoriteClickListener implements View.OnClickListener {
    
    final ProductListItemAdapter owner;
    private final ProductEntity product;

    /**
     * A new instance is made on each getView bind, so the product is the one that row currently
     * shows.
     */
    AddToFavoriteClickListener(final ProductListItemAdapter owner, final ProductEntity product) {
        this.owner = owner;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        this.owner.addToFavorite(this.product);
    }

}
