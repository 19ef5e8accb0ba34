/*
 * Feeds a list of classify level-3 entries to a list view, one row per entry showing its name.
 * setItems swaps the backing list and triggers a redraw. getView inflates a row only when no
 * recycled view is offered, and it keeps a ClassifyLev3ViewHolder in the row's tag so later binds
 * skip the view lookup.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.entity.ResClassifyLev3Entity;

import java.util.ArrayList;

final class ClassifyLev3Adapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Held by reference as passed to setItems; null means no rows.
     */
    private ArrayList<ResClassifyLev3Entity.ClassifyLev3> items;

    final ClassifyLev3Activity activity;

    public ClassifyLev3Adapter(ClassifyLev3Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity.mContext);
    }

    public final void setItems(ArrayList<ResClassifyLev3Entity.ClassifyLev3> datas) {
        this.items = datas;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        // A null list counts as zero rows, so the list shows nothing before setItems is called.
        if (items != null) {return items.size();}
        return 0;
    }

    @Override
    public final Object getItem(int position) {
        // Returns null for a null or empty list instead of indexing into it.
        return items != null && !items.isEmpty() ?
                items.get(position) : null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ClassifyLev3ViewHolder holder;
        // A fresh row gets a holder stored in its tag, and a recycled row reuses the holder from
        // its tag, so every row view carries one.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_classify_lev3_item, null);
            holder = new ClassifyLev3ViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ClassifyLev3ViewHolder) convertView.getTag();
        }

        ResClassifyLev3Entity.ClassifyLev3 item =
                (ResClassifyLev3Entity.ClassifyLev3) getItem(position);

        holder.nameView.setText(item.name);
        return convertView;
    }
}
