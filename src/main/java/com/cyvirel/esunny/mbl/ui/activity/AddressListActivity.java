/*
 * Shows the user's shipping addresses in a list. The title bar's right button opens
 * AddressEditActivity for a result, and the list reloads when that screen returns data. Picking a
 * row posts the chosen address as an AddressChangeEvent on the event bus and closes this screen,
 * so the choice reaches subscribers instead of coming back as an activity result.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.AddressApi;
import com.cyvirel.esunny.mbl.entity.ResAddressEntity.AddressEntity;
import com.cyvirel.esunny.mbl.ui.adapter.AddressAdapter;
import com.cyvirel.esunny.mbl.ui.event.AddressChangeEvent;

/**
 * 收货地址管理
 */
public class AddressListActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {

	private AddressApi addressApi;

	/**
	 * 收货地址列表
	 */
	private ListView listView;

	/**
	 * 收货地址列表适配器
	 */
	AddressAdapter adapter;

	/**
	 * 加载列表信息
	 */
	private void loadAddresses() {
		// Each reload shows the wait dialog, and AddressListCallback receives the reply.
		showLoadingDialog(null);
		addressApi.loadAddresses(new AddressListCallback(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
		// Matches the request code used by startActivityForResult in onClick. A null result intent
		// skips the reload.
		case 111:
			if (null != data) {
				// 加载收货地址列表
				loadAddresses();
			}
			break;
		}
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);

		switch (view.getId()) {
		case R.id.rl_title_bar_right:
			// 跳转至地址编辑页面
			startActivityForResult(new Intent(mContext,
					AddressEditActivity.class), 111);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_address_list);
		
		addressApi = new AddressApi();

		initTitleBarForLeft("收货地址");

		listView = (ListView) findViewById(R.id.lv_address_mgr);
		adapter = new AddressAdapter(mContext);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);

		loadAddresses();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		AddressEntity entity = (AddressEntity) adapter.getItem(position);
		
		// Hands the address to subscribers through BaseActivity.post, then closes without setting
		// an activity result.
		post(new AddressChangeEvent(entity));
		finish();
	}
}
