/*
 * Toggles one product's checked flag when its row checkbox is clicked, then tells the adapter's
 * listener whether every product is now checked, so a select-all control can follow the rows.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;

import com.cyvirel.esunny.mbl.entity.ResProductEntity;

final class CheckClickListener implements View.OnClickListener {
    final FavoriteProductAdapter owner;
    private final ResProductEntity.ProductEntity product;

    CheckClickListener(FavoriteProductAdapter adapter,
            ResProductEntity.ProductEntity productEntity) {
        owner = adapter;
        product = productEntity;
    }

    @Override
    public void onClick(View v) {
        product.checked = !product.checked;
        if (owner.listener != null) {
            owner.listener.onCheckedChanged(owner.isAllChecked());
        }
    }
}
