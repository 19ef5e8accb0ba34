/*
 * Feeds an expandable list with two levels of categories: each ClassifyLev1 group and the
 * ClassifyLev2 children in its sdata list. setGroups replaces the whole list and redraws. Group
 * rows and child rows use separate layouts and view holders, each recycled through the view tag.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.entity.ResClassifyEntity;

import java.util.ArrayList;

public final class ClassifyAdapter extends BaseExpandableListAdapter {

    /**
     * Held by reference. Each non-null group's sdata must be non-null, because counts and lookups
     * call it directly.
     */
    private ArrayList<ResClassifyEntity.ClassifyLev1> groups;
    
    private LayoutInflater inflater;

    public ClassifyAdapter(Context context) {
        super();
        
        this.inflater = LayoutInflater.from(context);
    }

    public void setGroups(ArrayList<ResClassifyEntity.ClassifyLev1> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }
    
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        
        // Returns null for a null list or a null group entry; otherwise returns the child at
        // childPosition in that group's sdata.
        return (this.groups != null && this.groups.get(groupPosition) != null) ? this.groups.get(groupPosition).sdata.get(childPosition) : null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {

        // Ids are plain positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View  view, ViewGroup parent) {
        ClassifyChildViewHolder holder;

        if (view == null) {
            // Inflated without a parent; the holder kept in the tag spares recycled child rows the
            // lookup.
            view = this.inflater.inflate(R.layout.layout_classify_child_item, null);

            holder = new ClassifyChildViewHolder(this, view);
            
            view.setTag(holder);
        } else {
            holder = (ClassifyChildViewHolder) view.getTag();
        }

        ResClassifyEntity.ClassifyLev2 child = (ResClassifyEntity.ClassifyLev2) this.getChild(groupPosition, childPosition);
        // 分类名称
        holder.nameView.setText(child.name);
        
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        
        // A null group reports zero children, so no child rows are built for it.
        return (this.groups != null && this.groups.get(groupPosition) != null) ? this.groups.get(groupPosition).sdata.size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        
        // Returns null when no list has been set.
        return (this.groups != null) ? this.groups.get(groupPosition) : null;
    }

    @Override
    public int getGroupCount() {
        
        return (this.groups != null) ? this.groups.size() : 0;
    }

    @Override
    public long getGroupId(int groupPosition) {

        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View  view, ViewGroup parent) {
        ClassifyGroupViewHolder holder;

        if (view == null) {
            // Group rows use their own layout and holder, separate from child rows.
            view = this.inflater.inflate(R.layout.layout_classify_group_item, null);

            holder = new ClassifyGroupViewHolder(this, view);
            
            view.setTag(holder);
        } else {
            holder = (ClassifyGroupViewHolder) view.getTag();
        }
        
        ResClassifyEntity.ClassifyLev1 group = (ResClassifyEntity.ClassifyLev1) this.getGroup(groupPosition);
        // 分类名称
        holder.nameView.setText(group.name);
        
        return view;
    }

    @Override
    public boolean hasStableIds() {

        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {

        // Returning true lets every child row be clicked and selected.
        return true;
    }
}
