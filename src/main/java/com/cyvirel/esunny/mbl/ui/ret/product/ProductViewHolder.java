/*
 * Caches the child views of one product row, found by id once when the row is inflated, so
 * ProductListAdapter.getView can rebind recycled rows without repeated lookups.
 */
package com.cyvirel.esunny.mbl.ui.ret.product;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.android.volley.toolbox.NetworkImageView;

final class ProductViewHolder {
    /**
     * Fields are package-private so the adapter reads and sets them directly.
     */
    CheckBox selectCheckBox;
    TextView partNoText;
    TextView modelText;
    TextView nameText;
    TextView unitText;
    TextView priceText;
    NetworkImageView productImage;
    TextView countText;
    TextView totalText;
    Button addCartButton;
    RelativeLayout bodyLayout;
    final ProductListAdapter adapter;

    public ProductViewHolder(ProductListAdapter productListAdapter, View view) {
        this.adapter = productListAdapter;
        // Each cast assumes the layout's view type, and a wrong type throws ClassCastException. A
        // missing id leaves the field null, which fails only later, when getView uses it.
        this.partNoText = (TextView) view.findViewById(R.id.tv_favorite_npartno);
        this.modelText = (TextView) view.findViewById(R.id.tv_favorite_pmode);
        this.nameText = (TextView) view.findViewById(R.id.tv_favorite_pname);
        this.unitText = (TextView) view.findViewById(R.id.tv_product_unit);
        this.priceText = (TextView) view.findViewById(R.id.tv_favorite_price);
        this.totalText = (TextView) view.findViewById(R.id.tv_favorite_total);
        this.selectCheckBox = (CheckBox) view.findViewById(R.id.cb_favorite_select);
        // A Volley NetworkImageView, so the adapter can hand it an image URL together with the
        // shared image loader.
        this.productImage = (NetworkImageView) view.findViewById(R.id.iv_favorite);
        this.countText = (TextView) view.findViewById(R.id.tv_product_cnt);
        this.addCartButton = (Button) view.findViewById(R.id.btn_fav_addcart);
        this.bodyLayout = (RelativeLayout) view.findViewById(R.id.rl_favorite_body);
    }
}
