/*
 * Adapts a list of order products to rows for an AdapterView. setProducts swaps in the list and
 * triggers a redraw. getCount and getItem treat a null list as empty. getView reuses recycled rows
 * through the OrderDetailProductViewHolder kept in each row's tag, then fills in the name, part
 * numbers, model, quantity with unit, and a network image.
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
import com.cyvirel.esunny.mbl.util.StringUtils;

import java.util.ArrayList;

/**
 * 订单商品列表适配器
 */
public final class OrderDetailProductAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<OrderDetailEntity.OrderProduct> products;
    /**
     * One shared image loader holder, fetched once here and passed to every row's image view.
     */
    private ImageLoaderHolder imageManager;

    public OrderDetailProductAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.imageManager = ImageLoaderHolder.getInstance();
    }

    /**
     * Keeps the caller's list object itself, so later changes to it show only after another
     * notifyDataSetChanged.
     */
    public void setProducts(ArrayList<OrderDetailEntity.OrderProduct> products) {
        this.products = products;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.products != null ? this.products.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return products != null && !products.isEmpty() ? products.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderDetailProductViewHolder holder;
        // No recycled row is available, so a new one is inflated and its holder is stored in the
        // tag; later reuse then skips the findViewById lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_order_product_item, null);
            holder = new OrderDetailProductViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (OrderDetailProductViewHolder) convertView.getTag();
        }
        
        final OrderDetailEntity.OrderProduct product = (OrderDetailEntity.OrderProduct) getItem(position);
        
        holder.nameText.setText(product.pname);
        holder.npartnoText.setText(product.npartno);
        holder.partnoText.setText(product.partno);
        holder.pmodelText.setText(product.pmodel);
        // The unit gets a leading space and goes through nullToEmpty before it is joined to the
        // quantity, so a null unit never reaches the text.
        holder.numText.setText(AppUtils.concat(product.qty, " " + StringUtils.nullToEmpty(product.unit)));
        holder.photoView.setImageUrl(product.imgurl, imageManager.getImageLoader());
        // Placeholder that NetworkImageView shows until the URL's bitmap has loaded.
        holder.photoView.setDefaultImageResId(R.drawable.icon_photo_def);
        
        return convertView;
    }

}
