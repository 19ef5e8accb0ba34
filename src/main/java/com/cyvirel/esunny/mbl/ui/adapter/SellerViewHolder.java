/*
 * Caches the name and phone views of one seller row. They are found once, at inflation, so
 * SellerAdapter.getView can refill them on each reuse.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;

final class SellerViewHolder {

    final SellerAdapter adapter;

    TextView nameText;
    TextView telText;

    public SellerViewHolder(SellerAdapter adapter, View view) {
        this.adapter = adapter;
        this.nameText = (TextView) view.findViewById(R.id.tv_seller_name);
        this.telText = (TextView) view.findViewById(R.id.tv_seller_tel);
    }

}
