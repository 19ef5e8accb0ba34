/*
 * Shows the user's shopping lists, fetched through the favorites calls, with a check toggle per
 * row, and lets the user add a new list by name. loadListings and createListing each show a
 * loading dialog and pass the result to their own callback. The add button opens an edit dialog
 * whose ListingNameDialogListener receives this activity. The checked state lives on the list
 * entities held by the adapter and changes only locally.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.ListingController;
import com.cyvirel.esunny.mbl.entity.ResListingEntity;
import com.cyvirel.esunny.mbl.ui.adapter.ListingAdapter;
import com.cyvirel.esunny.mbl.ui.custom.mine.DialogFactory;

public class ListingActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    ListingAdapter adapter;
    private ListView listView;

    ListingController listingApi;

    private Dialog newClassifyDialog;
    EditText classifyNameEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listing);

        listingApi = new ListingController();

        initTitleBarForBoth("我的清单", "确定");
        listView = (ListView) findViewById(R.id.lv_classify);
        adapter = new ListingAdapter(mContext);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        findViewById(R.id.btn_new_classify).setOnClickListener(this);

        loadListings();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.btn_new_classify:
                // The dialog is built on the first tap and reused afterwards, so its listener and
                // texts are fixed when it is created.
                if (newClassifyDialog == null) {
                    newClassifyDialog = DialogFactory.createEditDialog(
                            mContext, "取消", "确定", "添加新购物清单",
                            new ListingNameDialogListener(this),
                            "请输入新建购物清单名称");
                }
                // The edit field is looked up inside the dialog on each tap and kept in this
                // package-private field.
                classifyNameEdit = (EditText) newClassifyDialog.findViewById(R.id.et_new_product_classify);
                newClassifyDialog.show();
                break;

            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final ResListingEntity.ListingEntity listing = (ResListingEntity.ListingEntity) adapter.getItem(position);
        // A tap only flips the entity's checked flag and redraws the list; nothing is sent to the
        // server here.
        listing.checked = !listing.checked;
        adapter.notifyDataSetChanged();
    }

    final void loadListings() {
        showLoadingDialog(null);
        listingApi.getFavorites(new ListingLoadCallback(this));
    }

    // Creates a new shopping list with the given name
    void createListing(String name) {
        showLoadingDialog(null);
        listingApi.addFavorite(name, new ListingCreateCallback(this));
    }

}
