/*
 * Adapts a list of sellers to rows that show a name and a phone number. setSellers replaces the
 * held list and redraws. getCount and getItem treat a null list as empty. getView reuses recycled
 * rows through the SellerViewHolder kept in each row's tag.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.entity.ResSellerEntity;
import com.cyvirel.esunny.mbl.entity.ResSellerEntity.SellerEntity;

import java.util.ArrayList;

/**
 * 卖家列表适配器
 */
public final class SellerAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<ResSellerEntity.SellerEntity> sellers;

    public SellerAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list object itself, so later changes to it show only after another
     * notifyDataSetChanged.
     */
    public void setSellers(ArrayList<SellerEntity> sellers) {
        this.sellers = sellers;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.sellers != null ? this.sellers.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return sellers != null && !sellers.isEmpty() ? sellers.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions, so they are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SellerViewHolder holder;
        // Inflates the row without a parent and stores its holder in the tag, so reuse skips the
        // id lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_seller_list_item, null);
            holder = new SellerViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (SellerViewHolder) convertView.getTag();
        }
        
        SellerEntity item = (SellerEntity) getItem(position);
        
        holder.nameText.setText(item.adminName);
        holder.telText.setText(item.mtel);
        
        return convertView;
    }

}
