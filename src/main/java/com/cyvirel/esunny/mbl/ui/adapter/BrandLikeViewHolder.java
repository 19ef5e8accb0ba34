/*
 * Holds the three views of a brand row, looked up once when the row is inflated, so
 * BrandLikeAdapter.getView can refill them each time the row is recycled.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;

final class BrandLikeViewHolder {

    final public BrandLikeAdapter adapter;

    /**
     * 品牌名称
     */
    public TextView nameView;
    /**
     * 关注图标
     */
    public ImageView iconView;
    /**
     * 品牌名称首字母
     */
    public TextView catalogView;

    /**
     * Each ID must exist in layout_brand_list_item, since getView writes to every field without a
     * null check.
     */
    public BrandLikeViewHolder(BrandLikeAdapter adapter, View view) {
        this.adapter = adapter;
        this.nameView = (TextView) view.findViewById(R.id.tv_brand_name);
        this.catalogView = (TextView) view.findViewById(R.id.catalog);
        this.iconView = (ImageView) view.findViewById(R.id.iv_brand_icon);
    }
}
