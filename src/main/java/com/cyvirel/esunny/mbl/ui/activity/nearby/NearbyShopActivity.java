/*
 * Lists nearby shops and opens a shop's product list when one is tapped. onCreate shows a loading
 * dialog and requests the shops, and ShopListCallback hides the dialog and fills the adapter.
 * onItemClick passes the tapped shop to NearbyProductActivity as a serializable extra.
 */
package com.cyvirel.esunny.mbl.ui.activity.nearby;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.NearbyApi;
import com.cyvirel.esunny.mbl.entity.NearbyShopWapper;
import com.cyvirel.esunny.mbl.ui.adapter.NearbyShopAdapter;
import com.cyvirel.esunny.mbl.ui.activity.BaseActivity;

public class NearbyShopActivity extends BaseActivity 
	implements AdapterView.OnItemClickListener {

	private ListView listView;
	/**
	 * Package-visible so ShopListCallback can hand it the shop list.
	 */
	NearbyShopAdapter adapter;
	private NearbyApi dataService;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_nearby_shop);
		
		dataService = new NearbyApi();
		initTitleBarForLeft("临近店铺");
		
		listView = (ListView) findViewById(R.id.lv_nearby_shop);
		adapter = new NearbyShopAdapter(mContext);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		
		showLoadingDialog(null);
		dataService.requestNearbyShops(new ShopListCallback(this));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, 
			long id) {
		// This plain ListView has no refresh header, so position indexes the adapter directly,
		// unlike the product list.
		NearbyShopWapper.NearbyShopEntity shop = 
				(NearbyShopWapper.NearbyShopEntity) adapter.getItem(position);
		
		Intent intent = new Intent(mContext, NearbyProductActivity.class);
		// The key must match the one NearbyProductActivity reads in onCreate.
		intent.putExtra("extra_nearby_shop", shop);
		
		startAnimActivity(intent);
	}

}
