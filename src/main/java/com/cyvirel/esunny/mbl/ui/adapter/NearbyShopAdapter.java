/*
 * Supplies a ListView with nearby shops, one row per entry showing only its dname. setShops swaps
 * in the whole list and triggers a redraw, and getCount reports zero until a list is set. getView
 * reuses recycled rows through the NearbyShopViewHolder kept in each row's tag.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.entity.NearbyShopWapper;

import java.util.ArrayList;

public final class NearbyShopAdapter extends BaseAdapter {
    private ArrayList<NearbyShopWapper.NearbyShopEntity> shops;
    private LayoutInflater inflater;

    public NearbyShopAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public final void setShops(ArrayList<NearbyShopWapper.NearbyShopEntity> shops) {
        this.shops = shops;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return shops != null ? shops.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        return shops != null && !shops.isEmpty() ? shops.get(position) : null;
    }

    @Override
    public final long getItemId(int position) {
        // The position serves as the id, so ids do not stay with a shop across setShops calls.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final NearbyShopViewHolder holder;
        // A recycled row already holds its holder in its tag, so inflation and view lookups happen
        // only for new rows.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.layout_nearby_shop_item, null);
            holder = new NearbyShopViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (NearbyShopViewHolder) convertView.getTag();
        }
        final NearbyShopWapper.NearbyShopEntity item = (NearbyShopWapper.NearbyShopEntity) getItem(position);
        holder.shopNameView.setText(item.dname);
        return convertView;
    }
}
