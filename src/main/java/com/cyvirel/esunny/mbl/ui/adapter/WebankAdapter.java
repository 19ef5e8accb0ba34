/*
 * Adapts a list of entries to rows that show only each entry's title. getCount and getItem read
 * the list given to setWebanks and treat null as empty. getView recycles rows through the holder
 * kept in each row's tag.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.entity.WebankEntity;

import java.util.ArrayList;

/**
 * Webank 条目列表适配器
 */
public final class WebankAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<WebankEntity> webanks;

    public WebankAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list itself. Passing null shows an empty list.
     */
    public void setWebanks(ArrayList<WebankEntity> webanks) {
        this.webanks = webanks;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return webanks != null ? webanks.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return webanks != null && !webanks.isEmpty() ? webanks.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions, so they are not stable across list changes.
        return position;
    }

    /**
     * The lint warning is silenced because rows are inflated with a null parent, so no parent's
     * layout parameters apply to the row's root.
     */
    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WebankViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_webank_item, null);
            holder = new WebankViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (WebankViewHolder) convertView.getTag();
        }
        
        final WebankEntity webank = (WebankEntity) getItem(position);
        
        holder.titleText.setText(webank.title);
        
        return convertView;
    }

}
