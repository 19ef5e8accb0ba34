/*
 * Home screen built from a grid of shortcut items from HomeGridAdapter, a search entry in the
 * title bar and a menu button for MainActivity's side menu. Tapping a grid item starts an activity
 * chosen by the item's id. A posted HomeRefreshEvent reloads the grid items while the fragment is
 * registered, between onActivityCreated and onDestroy. A debug label is shown only when
 * ServerConfig reports debug mode.
 */
package com.cyvirel.esunny.mbl.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.net.ServerConfig;
import com.cyvirel.esunny.mbl.ui.adapter.HomeGridAdapter;
import com.cyvirel.esunny.mbl.ui.adapter.HomeGridItem;
import com.cyvirel.esunny.mbl.ui.activity.ProductListActivity;
import com.cyvirel.esunny.mbl.ui.activity.ret.RetTabActivity;
import com.cyvirel.esunny.mbl.ui.event.HomeRefreshEvent;

public final class HomeFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    private HomeGridAdapter homeAdapter;
    private GridView gridView;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final HomeGridItem item = (HomeGridItem) homeAdapter.getItem(position);
        // Id 2 opens RetTabActivity, ids 1 and 3 to 8 open the item's own target class, and any
        // other id does nothing.
        switch (item.id) {
            case 2:
                startActivity(new Intent(getActivity(), RetTabActivity.class));
                break;
            case 1:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                startActivityOf(item.target);
                break;
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        registerEventBus(this);
        gridView = (GridView) findViewById(R.id.gv_home);
        homeAdapter = new HomeGridAdapter(getActivity());
        gridView.setAdapter(homeAdapter);
        // Visible only when ServerConfig.isDebug() is true; otherwise it is removed from layout
        // with GONE.
        findViewById(R.id.tv_home_debug).setVisibility(ServerConfig.isDebug() ? View.VISIBLE : View.GONE);
        gridView.setOnItemClickListener(this);
        findViewById(R.id.tv_home_right).setOnClickListener(this);
        findViewById(R.id.title_bar_left_menu).setOnClickListener(new HomeMenuClickListener(this));
    }

    @Override
    public final void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_home_right:
                // Opens ProductListActivity with extra_2_product_list set to 5 and a fixed title
                // string.
                startActivity(new Intent(getActivity(), ProductListActivity.class)
                        .putExtra("extra_2_product_list", 5)
                        .putExtra("product_list_title", "搜索商品"));
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public final void onDestroy() {
        unregisterEventBus(this);
        super.onDestroy();
    }

    /**
     * EventBus delivers this on the main thread, so the adapter can be changed here. The null
     * check skips the reload if the adapter has not been created yet.
     */
    public final void onEventMainThread(final HomeRefreshEvent event) {
        if (homeAdapter != null) {
            homeAdapter.loadItems();
        }
    }
}
