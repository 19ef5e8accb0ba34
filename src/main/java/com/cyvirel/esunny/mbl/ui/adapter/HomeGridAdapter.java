/*
 * Builds the home-screen menu grid: loadItems assembles the tiles when the adapter is constructed,
 * and getView paints each tile's background colour and icon. Which tiles appear depends on the
 * login info and department number that UserPrefs returns when loadItems runs, so the grid
 * reflects those values only as of the last call; calling loadItems again rebuilds the list and
 * refreshes the grid.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.prefs.UserPrefs;
import com.cyvirel.esunny.mbl.entity.LoginEntity;
import com.cyvirel.esunny.mbl.ui.activity.AddressListActivity;
import com.cyvirel.esunny.mbl.ui.activity.FavoriteProductActivity;
import com.cyvirel.esunny.mbl.ui.activity.HeleMarketActivity;
import com.cyvirel.esunny.mbl.ui.activity.MyBrandActivity;
import com.cyvirel.esunny.mbl.ui.activity.OrderListActivity;
import com.cyvirel.esunny.mbl.ui.activity.center.PurchaseCenterActivity;
import com.cyvirel.esunny.mbl.ui.activity.nearby.NearbyShopActivity;

import java.util.ArrayList;
import java.util.List;

public final class HomeGridAdapter extends BaseAdapter {

	private List<HomeGridItem> items;

	private LayoutInflater inflater;

	public HomeGridAdapter(Context c) {
		inflater = LayoutInflater.from(c);
		loadItems();
	}

	//home menu list
	public void loadItems() {
		// Tiles 1, 3, 4, 5 and 6 are always added and tiles 2, 7 and 8 depend on the checks below,
		// so the list holds five to eight tiles in id order.
		items = new ArrayList<HomeGridItem>(8);
		items.add(new HomeGridItem(this, 1, R.color.color_ffa626,
				R.drawable.icon_home_orders, OrderListActivity.class));
		// getLoginInfo must not return null here, because le.selDept is read without a check.
		LoginEntity le = UserPrefs.getInstance().getLoginInfo();
		// Tile 2 is left out only when a department is selected, its canrbk is non-empty and
		// isCanbk() is false; with no selected department, for example, it is always added.
		if (le.selDept != null
				&& !TextUtils.isEmpty(le.selDept.canrbk)
				&& !le.isCanbk()) {
		} else {
			items.add(new HomeGridItem(this, 2, R.color.color_01a8ee,
					R.drawable.icon_home_scan, OrderListActivity.class));
		}

		items.add(new HomeGridItem(this, 3, R.color.color_5c38b2,
				R.drawable.icon_home_products, FavoriteProductActivity.class));
		items.add(new HomeGridItem(this, 4, R.color.color_01a03a,
				R.drawable.icon_home_brand, MyBrandActivity.class));
		items.add(new HomeGridItem(this, 5, R.color.color_e00022,
				R.drawable.icon_home_neighboring, NearbyShopActivity.class));
		items.add(new HomeGridItem(this, 6, R.color.color_1a6def,
				R.drawable.icon_home_add, AddressListActivity.class));
		// Tile 7 is left out only for department number "603008", and tile 8 only for "603040".
		if (!"603008".equals(UserPrefs.getInstance().getDeptNo())) {
			items.add(new HomeGridItem(this, 7, R.color.color_00d14a,
					R.drawable.icon_home_procurement,
					PurchaseCenterActivity.class));
		}

		if (!"603040".equals(UserPrefs.getInstance().getDeptNo()))
			items.add(new HomeGridItem(this, 8, R.color.color_e7b53e,
					R.drawable.icon_home_helemarket, HeleMarketActivity.class));

		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return items == null || items.isEmpty() ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HomeGridViewHolder holder = null;

		if (null == convertView) {
			convertView = inflater.inflate(R.layout.list_item_home_grid, null);
			holder = new HomeGridViewHolder(this, convertView);
			convertView.setTag(holder);
		} else
			holder = (HomeGridViewHolder) convertView.getTag();

		// Only the colour and icon are bound here; the tile's id and target class stay on the
		// HomeGridItem, which can be reached through getItem.
		HomeGridItem item = (HomeGridItem) getItem(position);
		holder.container.setBackgroundResource(item.colorRes);
		holder.icon.setBackgroundResource(item.iconRes);

		return convertView;
	}
}
