/*
 * Feeds an alphabetically grouped brand list and answers section lookups by letter. Each section
 * number is the character code of a brand's first sort letter, and getView shows a letter header
 * only on the first row of its section, which it finds by scanning from the top with
 * getPositionForSection.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.entity.ResBrandEntity;

import java.util.ArrayList;

public final class BrandAdapter extends BaseAdapter implements SectionIndexer {

	private Context context;

	private ArrayList<ResBrandEntity.BrandEntity> brands = null;

	public BrandAdapter(Context context) {
		this.context = context;
	}

	public void setBrands(ArrayList<ResBrandEntity.BrandEntity> brands) {
		this.brands = brands;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return brands != null ? brands.size() : 0;
	}

	@Override
	public Object getItem(int i) {
		return brands == null || brands.isEmpty() ? null : brands.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public int getPositionForSection(int sectionIndex) {
		for (int i = 0; i < getCount(); i++) {
			if (brands.get(i).sortLetters.toUpperCase().charAt(0) == sectionIndex) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public int getSectionForPosition(int position) {
		return brands == null || brands.isEmpty() ? -1 : brands
				.get(position).sortLetters.charAt(0);
	}

	@Override
	public Object[] getSections() {
		return null;
	}

	@Override
	public View getView(int i, View view, ViewGroup vg) {
		BrandViewHolder holder = null;

		if (null == view) {
			view = LayoutInflater.from(context).inflate(
					R.layout.layout_brand_list_item, null);
			holder = new BrandViewHolder(this, view);
			view.setTag(holder);
		} else
			holder = (BrandViewHolder) view.getTag();

		ResBrandEntity.BrandEntity entity = (ResBrandEntity.BrandEntity) getItem(i);

		holder.nameView.setText(entity.name);

		holder.likeIcon.setBackgroundResource(R.drawable.icon_brand_like_p);

		int section = getSectionForPosition(i);

		// Example: rows sorted A, B, B give sections 65, 66, 66; row 1 is the first match for 66
		// and shows "B", while row 2 is not, so its header is hidden.
		if (i == getPositionForSection(section)) {
			holder.catalogView.setVisibility(View.VISIBLE);
			holder.catalogView.setText(entity.sortLetters);
		} else {
			holder.catalogView.setVisibility(View.GONE);
		}

		return view;
	}
}
