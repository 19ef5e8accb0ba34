/*
 * Caches the child views of one wait-order row, found by id once when the holder is built, so they
 * can be read and set later without new lookups.
 */
package com.cyvirel.esunny.mbl.ui.ret.product;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.android.volley.toolbox.NetworkImageView;

final class WaitOrderViewHolder {
    CheckBox selectCheckBox;
    TextView partNoText;
    TextView modelText;
    TextView nameText;
    TextView unitText;
    TextView priceText;
    /**
     * A Volley NetworkImageView, so a row can load its image from a URL.
     */
    NetworkImageView productImage;
    TextView countText;
    TextView totalText;
    Button addCartButton;
    RelativeLayout bodyLayout;
    LinearLayout itemLayout;
    final RetWaitProductAdapter adapter;
    /**
     * This field and itemLayout are the two views this holder adds; every other field uses the
     * same id as in ProductViewHolder.
     */
    TextView orderIdText;

    public WaitOrderViewHolder(RetWaitProductAdapter adapter, View view) {
        this.adapter = adapter;
        // Each cast assumes the layout's view type, and a wrong type throws ClassCastException; a
        // missing id leaves the field null instead of failing here.
        this.orderIdText = (TextView) view.findViewById(R.id.tv_ret_order_id);
        this.partNoText = (TextView) view.findViewById(R.id.tv_favorite_npartno);
        this.modelText = (TextView) view.findViewById(R.id.tv_favorite_pmode);
        this.nameText = (TextView) view.findViewById(R.id.tv_favorite_pname);
        this.unitText = (TextView) view.findViewById(R.id.tv_product_unit);
        this.priceText = (TextView) view.findViewById(R.id.tv_favorite_price);
        this.totalText = (TextView) view.findViewById(R.id.tv_favorite_total);
        this.selectCheckBox = (CheckBox) view.findViewById(R.id.cb_favorite_select);
        this.productImage = (NetworkImageView) view.findViewById(R.id.iv_favorite);
        this.countText = (TextView) view.findViewById(R.id.tv_product_cnt);
        this.addCartButton = (Button) view.findViewById(R.id.btn_fav_addcart);
        this.bodyLayout = (RelativeLayout) view.findViewById(R.id.rl_favorite_body);
        this.itemLayout = (LinearLayout) view.findViewById(R.id.ll_item);
    }
}
