/*
 * Opens the product detail screen when a favorite row's body is clicked, passing the row's prodid
 * under the extra key product_id. Launching goes through the hosting activity's startAnimActivity,
 * so the adapter's context must be a FavoriteProductActivity or the cast throws.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.cyvirel.esunny.mbl.entity.ResProductEntity;
import com.cyvirel.esunny.mbl.ui.activity.FavoriteProductActivity;
import com.cyvirel.esunny.mbl.ui.activity.ProductDetailActivity;

final class ProductDetailClickListener implements View.OnClickListener {
    final FavoriteProductAdapter owner;
    private final ResProductEntity.ProductEntity product;

    ProductDetailClickListener(FavoriteProductAdapter adapter,
            ResProductEntity.ProductEntity productEntity) {
        owner = adapter;
        product = productEntity;
    }

    @Override
    public void onClick(View v) {
        ((FavoriteProductActivity) owner.context)
                .startAnimActivity(new Intent(owner.context,
                        ProductDetailActivity.class)
                        .putExtra("product_id", product.prodid));
    }
}
