/*
 * Lists one shop's products, fetched from the server a page at a time and filtered locally by the
 * search box. The shop arrives in the launching intent. loadProducts asks NearbyApi for a page,
 * and ProductListCallback replaces or appends products and then calls filterProducts, which copies
 * matches into filteredProducts and hands them to the adapter. SearchTextWatcher refilters on each
 * keystroke without a new request, while ProductRefreshListener advances page on pull-up. Tapping
 * a row opens NearbyProductDetailActivity with that product's id.
 */
package com.cyvirel.esunny.mbl.ui.activity.nearby;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.NearbyApi;
import com.cyvirel.esunny.mbl.entity.NearbyShopWapper;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;
import com.cyvirel.esunny.mbl.entity.ResProductEntity.ProductEntity;
import com.cyvirel.esunny.mbl.ui.adapter.NearbyProductAdapter;
import com.cyvirel.esunny.mbl.ui.activity.BaseActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class NearbyProductActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	
	/**
	 * Package-visible so ProductListCallback can end the refresh animation after each response.
	 */
	PullToRefreshListView listView;
	private EditText searchInput;
	private NearbyProductAdapter adapter;
	/**
	 * Every product loaded so far across pages; ProductListCallback clears it for page 1 and
	 * appends later pages, and filtering only reads it.
	 */
	ArrayList<ResProductEntity.ProductEntity> products;
	private ArrayList<ResProductEntity.ProductEntity> filteredProducts;
	private NearbyApi dataService;
	private NearbyShopWapper.NearbyShopEntity shop;
	/**
	 * Last page requested; ProductRefreshListener increments it before loading, and
	 * ProductListCallback moves it back by one when a request fails.
	 */
	int page = 1;

	/**
	 * The current search text is also sent as the server key, and the page number travels with the
	 * callback so the response knows whether to replace or append.
	 */
	final void loadProducts(int pageNum) {
		String key = searchInput.getText().toString();
		String deptId = String.valueOf(shop.deptId);
		dataService.requestNearbyProducts(deptId, key, pageNum, new ProductListCallback(this, pageNum));
	}

	public final void filterProducts() {
		String key = searchInput.getText().toString();
		
		// Before the first list is created nothing is filtered and the adapter keeps its contents.
		if (products != null) {
			if (filteredProducts == null) {
				filteredProducts = new ArrayList<ProductEntity>();
			}
			
			filteredProducts.clear();
			for (ProductEntity entity : products) {
				// An empty key keeps every product, so filteredProducts mirrors products.
				if (TextUtils.isEmpty(key)) {
					filteredProducts.add(entity);
				} else {
					// A non-empty key must appear as a case-sensitive substring of partno,
					// npartno, prodname or prodid.
					if (entity.partno.contains(key)
							|| entity.npartno.contains(key)
							|| entity.prodname.contains(key)
							|| entity.prodid.contains(key)) {
						filteredProducts.add(entity);
					}
				}
			}
			adapter.setProducts(filteredProducts);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_nearby_product);
		dataService = new NearbyApi();
		
		shop = (NearbyShopWapper.NearbyShopEntity) getIntent().getSerializableExtra("extra_nearby_shop");
		if (shop != null) {
			initTitleBarForLeft(shop.dname);
		}
		
		searchInput = (EditText) findViewById(R.id.et_search_list);
		listView = (PullToRefreshListView) findViewById(R.id.lv_product_search);
		adapter = new NearbyProductAdapter(mContext);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		listView.setOnRefreshListener(new ProductRefreshListener(this));
		searchInput.addTextChangedListener(new SearchTextWatcher(this));
		
		// Created before the first request so the callback has a list to clear and append to.
		products = new ArrayList<ProductEntity>();
		loadProducts(1);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, 
			long id) {
		// the pull-to-refresh header occupies the first list position
		ProductEntity product = (ProductEntity) adapter.getItem(position - 1);
		
		Intent intent = new Intent(mContext, NearbyProductDetailActivity.class);
		intent.putExtra("product_id", product.prodid);
		
		startAnimActivity(intent);
	}

}
