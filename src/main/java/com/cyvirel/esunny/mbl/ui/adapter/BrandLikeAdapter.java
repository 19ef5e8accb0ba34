/*
 * Shows brands in a list with a letter header above the first brand of each initial and a follow
 * icon on every row. setBrands supplies the list, which should be grouped by sortLetters, because
 * a header appears only on the first row that has its letter. markBrand and unmarkBrand change the
 * follow flag on the held entities in place and then redraw. Each row's icon click goes to a
 * BrandClickListener built around the owning BrandFragment and that row's entity.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.entity.ResBrandEntity;
import com.cyvirel.esunny.mbl.ui.brand.BrandClickListener;
import com.cyvirel.esunny.mbl.ui.brand.BrandFragment;

import java.util.ArrayList;

/**
 * 品牌列表适配器
 */
public final class BrandLikeAdapter extends BaseAdapter implements SectionIndexer {

    /**
     * 品牌列表数据源
     */
    private ArrayList<ResBrandEntity.BrandEntity> brands;

    /**
     * 布局填充器
     */
    private LayoutInflater inflater;
    
    /**
     * Must be a BrandFragment, because getView casts it when it wires the follow icon; any other
     * Fragment type throws ClassCastException there.
     */
    private Fragment fragment;

    public BrandLikeAdapter(Fragment fragment) {
        super();
        // Uses the fragment's activity, so the fragment has to be attached when the adapter is
        // built.
        this.inflater = LayoutInflater.from(fragment.getActivity());
        this.fragment = fragment;
    }
    
    /**
     * Finds the entry by its bbrandid, sets isinusermark to "0" and redraws. Only the first match
     * changes, and an unknown id or a null list changes nothing.
     */
    public void unmarkBrand(String bbrandid) {
    	if (brands != null) {
    		for (ResBrandEntity.BrandEntity brand : brands) {
    			if (bbrandid.equals(brand.bbrandid)) {
    				brand.isinusermark = "0";
    				notifyDataSetChanged();
    				break;
    			}
    		}
    	}
    }
    
    /**
     * Looks up the entry by brandid rather than bbrandid, then stores the given bbrandid so a
     * later unmarkBrand call can find the same entry.
     */
    public void markBrand(String brandid, String bbrandid) {
    	if (brands != null) {
    		for (ResBrandEntity.BrandEntity brand : brands) {
    			if (brand.brandid.equals(brandid)) {
    				brand.isinusermark = "1";
    				brand.bbrandid = bbrandid;
    				notifyDataSetChanged();
    				break;
    			}
    		}
    	}
    }

    /**
     * 设置数据源
     * 
     * @param brands
     *            品牌列表数据源
     */
    public void setBrands(ArrayList<ResBrandEntity.BrandEntity> brands) {
        // The list is held by reference, so changes the caller makes to it later show up at the
        // next redraw.
        this.brands = brands;

        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (this.brands != null) {

            return this.brands.size();
        } else {

            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (this.brands != null && !this.brands.isEmpty()) {

            return this.brands.get(position);
        } else {

            return null;
        }
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    /**
     * Maps a section, given as a character code, to the first row whose upper-cased initial
     * matches it. For initials "A","A","B", section 66 ('B') gives 2; it returns -1 when no row
     * matches or the list is null.
     */
    @Override
    public int getPositionForSection(int section) {

        for (int i = 0; i < this.getCount(); i++) {
            // 将首字母内容转化为相应的字符，与传入的section进行比较
            if (this.brands.get(i).sortLetters.toUpperCase().charAt(0) == section) {

                return i;
            }
        }

        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {

        // Returns the first character of the row's sortLetters as an int, e.g. 'A' gives 65.
        return (this.brands != null && !this.brands.isEmpty()) ? this.brands.get(position).sortLetters.charAt(0)
            : -1;
    }

    @Override
    public Object[] getSections() {

        return null;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        BrandLikeViewHolder viewHolder;

        if (view == null) {
            // Inflated without a parent; the holder stored in the tag lets recycled rows skip the
            // view lookups.
            view = this.inflater.inflate(R.layout.layout_brand_list_item, null);

            viewHolder = new BrandLikeViewHolder(this, view);

            view.setTag(viewHolder);
        } else {
            viewHolder = (BrandLikeViewHolder) view.getTag();
        }
        
        // The follow icon uses icon_brand_like_n only when isinusermark is exactly "0"; any other
        // value selects icon_brand_like_p.
        ResBrandEntity.BrandEntity brand = (ResBrandEntity.BrandEntity) this.getItem(position);

        // 品牌名称
        viewHolder.nameView.setText(brand.name);
        // 关注图标
        viewHolder.iconView.setBackgroundResource(brand.isinusermark.equals("0") ? R.drawable.icon_brand_like_n
            : R.drawable.icon_brand_like_p);
        // A new listener is made on every bind so that a recycled row points at the entity it now
        // shows.
        viewHolder.iconView.setOnClickListener(new BrandClickListener(((BrandFragment) this.fragment), brand));

        // 字母分类索引
        if (position == this.getPositionForSection(this.getSectionForPosition(position))) {
            // The header shows only on the first row of its letter. With initials "A","A","B", row
            // 1 maps to section 65, whose first row is 0, so row 1 hides its header.
            viewHolder.catalogView.setVisibility(View.VISIBLE);
            viewHolder.catalogView.setText(brand.sortLetters);
        } else {
            viewHolder.catalogView.setVisibility(View.GONE);
        }

        return view;
    }
}
