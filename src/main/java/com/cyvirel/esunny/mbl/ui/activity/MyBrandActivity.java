/*
 * Lists the brands returned by ClassifyApi.loadLibraryBrands, with an alphabet side bar for moving
 * through them. A loading dialog shows until MyBrandLoadCallback, which receives this activity,
 * handles the result. MyBrandSideBarListener handles letter touches. Tapping a brand opens
 * ProductListActivity with that brand's id and name.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.ClassifyApi;
import com.cyvirel.esunny.mbl.entity.ResBrandEntity;
import com.cyvirel.esunny.mbl.ui.adapter.BrandAdapter;
import com.cyvirel.esunny.mbl.ui.custom.sortlist.SideBar;

public class MyBrandActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    ListView listView;
    BrandAdapter adapter;
    private ClassifyApi brandApi;

    private SideBar sideBar;
    private TextView dialogView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand);

        brandApi = new ClassifyApi();

        initTitleBarForLeft("我的品牌");
        listView = (ListView) findViewById(R.id.lv_my_brand);
        adapter = new BrandAdapter(mContext);
        listView.setAdapter(adapter);
        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialogView = (TextView) findViewById(R.id.dialog);
        // The side bar is given this text view to use while its letters are touched.
        sideBar.setTextView(dialogView);

        listView.setOnItemClickListener(this);

        sideBar.setOnTouchingLetterChangedListener(new MyBrandSideBarListener(this));

        showLoadingDialog(null);
        brandApi.loadLibraryBrands(new MyBrandLoadCallback(this));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A plain ListView with no header, so the position maps straight to the adapter item.
        final ResBrandEntity.BrandEntity entity = (ResBrandEntity.BrandEntity) adapter.getItem(position);
        // Passes the brand id, the fixed value 2 under extra_2_product_list, and the brand name as
        // the screen title.
        startAnimActivity(new Intent(mContext, ProductListActivity.class)
                .putExtra("brand_id", entity.brandid)
                .putExtra("extra_2_product_list", 2)
                .putExtra("product_list_title", entity.name));
    }

}
