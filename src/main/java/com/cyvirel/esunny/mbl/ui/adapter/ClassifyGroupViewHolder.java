/*
 * Holds the name view of a category group row, found once when the row is inflated.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;

final class ClassifyGroupViewHolder {

    final public ClassifyAdapter owner;
	
    /**
     * 分类名称
     */
    public TextView nameView;

    /**
     * layout_classify_group_item must contain tv_classify_name, since getGroupView sets its text
     * without a check.
     */
    public ClassifyGroupViewHolder(ClassifyAdapter owner, View view) {
        this.owner = owner;
    	nameView = (TextView) view.findViewById(R.id.tv_classify_name);
    }
}
