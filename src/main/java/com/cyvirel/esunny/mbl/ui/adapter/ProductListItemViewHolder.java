/*
 * Holds the views of one product row so ProductListItemAdapter.getView can rebind a recycled row
 * without searching its tree again. getView writes each field on every bind: texts, visibility,
 * enabled state and fresh click listeners for the row's current product.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.android.volley.toolbox.NetworkImageView;

/**
 * Child views of layout_product_item, looked up once per inflated row and stored in the view's
 * tag.
 */
final class ProductListItemViewHolder {

    final ProductListItemAdapter adapter;

    /**
     * Enabled only when the chosen unit has a price; a tap opens the shared unit dialog for this
     * row's product.
     */
    TextView unitText;
    TextView nameText;
    TextView npartnoText;
    TextView pmodelText;
    TextView priceText;
    TextView totalText;
    NetworkImageView photoView;
    /**
     * Shows the chosen unit's count, or blank without a unit; a tap opens the quantity dialog.
     */
    TextView cntText;
    Button addCartButton;
    Button mineButton;
    /**
     * Shown or hidden from the product's opened flag, which editIcon toggles.
     */
    LinearLayout editLayout;
    ImageView editIcon;
    /**
     * Visible only while a price is shown.
     */
    TextView pfText;

    /**
     * Each id must exist in layout_product_item, or that field stays null. The tv_favorite_ ids
     * serve this product row too.
     */
    public ProductListItemViewHolder(final ProductListItemAdapter adapter, View view) {
        super();
        this.adapter = adapter;
        this.npartnoText = (TextView) view.findViewById(R.id.tv_favorite_npartno);
        this.pmodelText = (TextView) view.findViewById(R.id.tv_favorite_pmode);
        this.nameText = (TextView) view.findViewById(R.id.tv_favorite_pname);
        this.editIcon = (ImageView) view.findViewById(R.id.iv_product_edit);
        this.editLayout = (LinearLayout) view.findViewById(R.id.ll_product_edit);
        this.unitText = (TextView) view.findViewById(R.id.tv_product_unit);
        this.priceText = (TextView) view.findViewById(R.id.tv_favorite_price);
        this.pfText = (TextView) view.findViewById(R.id.tv_product_pf);
        this.totalText = (TextView) view.findViewById(R.id.tv_favorite_total);
        this.photoView = (NetworkImageView) view.findViewById(R.id.iv_favorite);
        this.cntText = (TextView) view.findViewById(R.id.tv_product_cnt);
        this.addCartButton = (Button) view.findViewById(R.id.btn_product_addcart);
        this.mineButton = (Button) view.findViewById(R.id.btn_product_mine);
    }

}
