package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;

import com.cyvirel.esunny.mbl.entity.ResProductEntity.ProductEntity;

/**
 * Submits the bound product. Validation and feedback happen in ProductAdapter3.addToFavorite.
 */
final class AddToFavoriteClickListener implements View.OnClickListener {
    
    final ProductAdapter3 owner;
    private final ProductEntity product;

    AddToFavoriteClickListener(final ProductAdapter3 owner, final ProductEntity product) {
        this.owner = owner;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        this.owner.addToFavorite(this.product);
    }

}
