/*
 * Lists the sub-categories under one parent category. The parent id and name arrive as intent
 * extras, the name becomes the title, and ClassifyLev3Callback receives the catalog load. Tapping
 * a row opens ProductListActivity for that category.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.ClassifyApi;
import com.cyvirel.esunny.mbl.entity.ResClassifyLev3Entity.ClassifyLev3;

public class ClassifyLev3Activity extends BaseActivity implements
		AdapterView.OnItemClickListener {

	private ClassifyApi classifyApi;

	ClassifyLev3Adapter classifyAdapter;

	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_class_lev3);
		
		classifyApi = new ClassifyApi();

		classifyAdapter = new ClassifyLev3Adapter(this);

		listView = (ListView) findViewById(R.id.lv_classlev3);
		listView.setAdapter(classifyAdapter);
		listView.setOnItemClickListener(this);

		// A missing extra leaves catalogId null, and it is passed to the request unchanged. A
		// missing name reaches the title view unchanged as well.
		String catalogId = getIntent().getStringExtra("classify_parent_id");

		String lev3Name = getIntent().getStringExtra(
				"classify_parent_name");

		initTitleBarForLeft(lev3Name);

		showLoadingDialog(null);
		classifyApi.loadSubCatalogs(catalogId,
				new ClassifyLev3Callback(this));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		ClassifyLev3 entity = (ClassifyLev3) classifyAdapter.getItem(position);

		// The row's id and name become the product list's category and title, together with the
		// value 3 under extra_2_product_list.
		startAnimActivity(new Intent(mContext, ProductListActivity.class)
				.putExtra("category_id", entity.id)
				.putExtra("extra_2_product_list", 3)
				.putExtra("product_list_title", entity.name));
	}
}
