/*
 * Lists the products of one order, each row showing name, npartno, model, quantity, a network
 * photo and a ￥-prefixed amount. The image loader is taken once from ImageLoaderHolder in the
 * constructor and shared by all rows. setItems replaces the list and redraws it, and rows are
 * recycled through the OrderProductViewHolder kept in each view's tag.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.cache.ImageLoaderHolder;
import com.cyvirel.esunny.mbl.entity.OrderDetailEntity;
import com.cyvirel.esunny.mbl.util.AppUtils;

import java.util.ArrayList;

public final class OrderProductAdapter extends BaseAdapter {
    private ArrayList<OrderDetailEntity.OrderProduct> items;
    private LayoutInflater inflater;
    private ImageLoaderHolder imageLoader;

    public OrderProductAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        imageLoader = ImageLoaderHolder.getInstance();
    }

    public final void setItems(ArrayList<OrderDetailEntity.OrderProduct> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        // The list shows zero rows until setItems supplies one.
        return items != null ? items.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        return items != null && !items.isEmpty() ? items.get(position) : null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final OrderProductViewHolder holder;
        if (null == convertView) {
            // Inflation and view lookups happen only for rows the list has not recycled; a
            // recycled row reuses the holder from its tag.
            convertView = inflater.inflate(R.layout.layout_order_commit_product_item, null);
            holder = new OrderProductViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (OrderProductViewHolder) convertView.getTag();
        }
        OrderDetailEntity.OrderProduct item = (OrderDetailEntity.OrderProduct) getItem(position);
        holder.nameView.setText(item.pname);
        holder.npartnoView.setText(item.npartno);
        holder.modelView.setText(item.pmodel);
        holder.qtyView.setText(item.qty);
        // Every photo load goes through the single loader fetched in the constructor.
        holder.photoView.setImageUrl(item.imgurl, imageLoader.getImageLoader());
        holder.photoView.setDefaultImageResId(R.drawable.icon_photo_def);
        holder.totalView.setText(AppUtils.concat("￥", item.amount));

        return convertView;
    }
}
