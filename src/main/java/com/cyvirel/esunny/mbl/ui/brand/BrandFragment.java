/*
 * Brand tab that lists brands sorted by pinyin letter, lets the user jump by letter, and opens a
 * product list for a tapped brand. onActivityCreated wires the ListView, BrandLikeAdapter and
 * SideBar, then starts the brand load, and BrandListCallback fills the adapter when the reply
 * arrives. addUserBrand and removeUserBrand send requests whose callbacks mark or unmark brands in
 * the same adapter. Each request shows progress first, and its callback dismisses it.
 */
package com.cyvirel.esunny.mbl.ui.brand;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.ClassifyApi;
import com.cyvirel.esunny.mbl.entity.ResBrandEntity.BrandEntity;
import com.cyvirel.esunny.mbl.ui.activity.ProductListActivity;
import com.cyvirel.esunny.mbl.ui.adapter.BrandLikeAdapter;
import com.cyvirel.esunny.mbl.ui.custom.sortlist.SideBar;
import com.cyvirel.esunny.mbl.ui.shop.BaseFragment;

public final class BrandFragment extends BaseFragment implements
		AdapterView.OnItemClickListener {
	
	private ClassifyApi brandApi;
	/**
	 * Package-visible so BrandSideBarListener can scroll it to a letter.
	 */
	ListView brandList;
	/**
	 * Shared with the callbacks, which replace, mark and unmark its rows, so it must exist before
	 * any reply arrives; it is created in onActivityCreated.
	 */
	BrandLikeAdapter brandAdapter;
	private SideBar sideBar;
	private TextView letterDialog;

	public final void addUserBrand(final String brandId) {
		showProgress(null);
		brandApi.loadBrandLibrary(brandId, new BrandLikeCallback(this));
	}

	public final void removeUserBrand(final String bbrandid) {
		showProgress(null);
		// bbrandid is handed to the callback because the unmark step needs it after the reply,
		// which carries no id of its own.
		brandApi.deleteBrand(bbrandid, new BrandUnlikeCallback(this, bbrandid));
	}

	@Override
	public final void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		brandApi = new ClassifyApi();
		brandList = (ListView) findViewById(R.id.lv_brand);
		brandAdapter = new BrandLikeAdapter(this);
		brandList.setAdapter(brandAdapter);
		sideBar = (SideBar) findViewById(R.id.sidrbar);
		letterDialog = (TextView) findViewById(R.id.dialog);
		sideBar.setTextView(letterDialog);
		brandList.setOnItemClickListener(this);
		sideBar.setOnTouchingLetterChangedListener(new BrandSideBarListener(this));
		showProgress(null);
		// BrandListCallback dismisses this progress first, in every outcome.
		brandApi.loadBrands(new BrandListCallback(this));
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		// 设置正确的根节点的类型
		return inflater.inflate(R.layout.fragment_class_brand, container, false);
	}

	@Override
	public final void onItemClick(final AdapterView<?> parent, final View view,
			final int position, final long id) {
		final BrandEntity brand = (BrandEntity) brandAdapter.getItem(position);
		// Passes brand_id, the fixed value 4 under extra_2_product_list, and the brand name as the
		// list title.
		startActivity(new Intent(getActivity(), ProductListActivity.class)
				.putExtra("brand_id", brand.brandid)
				.putExtra("extra_2_product_list", 4)
				.putExtra("product_list_title", brand.name));
	}
}
