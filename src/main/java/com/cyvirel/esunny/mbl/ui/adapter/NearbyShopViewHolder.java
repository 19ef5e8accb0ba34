/*
 * Keeps the shop-name view of one nearby-shop row so NearbyShopAdapter can set its text without
 * looking the view up again.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;

final class NearbyShopViewHolder {
    final NearbyShopAdapter adapter;
    TextView shopNameView;

    public NearbyShopViewHolder(NearbyShopAdapter adapter, View view) {
        this.adapter = adapter;
        this.shopNameView = (TextView) view.findViewById(R.id.tv_nearby_shopname);
    }
}
