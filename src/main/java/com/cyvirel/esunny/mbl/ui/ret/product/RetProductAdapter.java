/*
 * Feeds a ListView of the products in one return order, binding name, part numbers, model,
 * quantity with unit and a network image into recycled rows. The image loader holder is fetched
 * once in the constructor and reused for every row.
 */
package com.cyvirel.esunny.mbl.ui.ret.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.cache.ImageLoaderHolder;
import com.cyvirel.esunny.mbl.entity.ret.RetProductEntity;

import java.util.ArrayList;

/**
 * 退货商品订单商品adapter
 */
public final class RetProductAdapter extends BaseAdapter {

    private ArrayList<RetProductEntity> products;
    private LayoutInflater inflater;
    private ImageLoaderHolder imageLoader;

    public RetProductAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        imageLoader = ImageLoaderHolder.getInstance();
    }

    public void setProducts(ArrayList<RetProductEntity> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so an adapter with no products set shows an empty list.
        return products != null ? products.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return products != null && !products.isEmpty() ? products.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RetProductHolder holder;
        // Rows are inflated only when no recycled view is offered; the RetProductHolder kept in
        // the tag avoids repeated view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_ret_order_product_item, null);
            holder = new RetProductHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (RetProductHolder) convertView.getTag();
        }
        RetProductEntity product = (RetProductEntity) getItem(position);
        holder.nameView.setText(product.pname);
        holder.npartnoView.setText(product.npartno);
        holder.partnoView.setText(product.partno);
        holder.modelView.setText(product.pmodel);
        // Quantity and unit are joined with no space, e.g. qty 5 and punit box show 5box; a null
        // punit shows as the text null.
        holder.numView.setText(String.valueOf(product.qty) + product.punit);
        holder.photoView.setImageUrl(product.picurl, imageLoader.getImageLoader());
        holder.photoView.setDefaultImageResId(R.drawable.icon_photo_def);
        return convertView;
    }

}
