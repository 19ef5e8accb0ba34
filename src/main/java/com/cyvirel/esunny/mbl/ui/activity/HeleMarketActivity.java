/*
 * Shows a paged product list from HeleMarketController that the server sorts by one of several
 * sales columns and that a search box narrows locally. onCreate wires the views and requests page
 * 1, and HeleMarketCallback receives each page for this activity. filterProducts rebuilds the
 * adapter's data from products using the search text. The orderBy and ascending fields are shared
 * by every sort label and are read by loadProducts at request time, so a sort tap must set them
 * before calling it. Tapping a row opens the product's detail screen by its id.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.HeleMarketController;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;
import com.cyvirel.esunny.mbl.ui.activity.center.CenterProductDetailActivity;
import com.cyvirel.esunny.mbl.ui.adapter.ProductAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class HeleMarketActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Full, unfiltered product list and the only source filterProducts reads from;
     * filteredProducts is what the adapter shows.
     */
    ArrayList<ResProductEntity.ProductEntity> products;
    private ArrayList<ResProductEntity.ProductEntity> filteredProducts;

    private ProductAdapter adapter;
    private HeleMarketController productApi;

    PullToRefreshListView listView;
    private EditText searchEdit;

    private TextView salesSortView, monthSortView, weekSortView, putawaySortView;
    /**
     * Sort key and direction sent with every page request; "order_default" with ascending true is
     * the state the default label restores.
     */
    private String orderBy = "order_default";
    private boolean ascending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pruchase_center);

        productApi = new HeleMarketController();

        initTitleBarForLeft("和乐超市");

        salesSortView = (TextView) findViewById(R.id.tv_product_zxl);
        monthSortView = (TextView) findViewById(R.id.tv_product_yxl);
        weekSortView = (TextView) findViewById(R.id.tv_product_zhouxl);
        putawaySortView = (TextView) findViewById(R.id.tv_product_sjsj);

        searchEdit = (EditText) findViewById(R.id.et_search_list);
        listView = (PullToRefreshListView) findViewById(R.id.lv_product_search);
        adapter = new ProductAdapter(mContext);
        listView.setAdapter(adapter);
        findViewById(R.id.tv_product_default).setOnClickListener(this);
        salesSortView.setOnClickListener(this);
        monthSortView.setOnClickListener(this);
        weekSortView.setOnClickListener(this);
        putawaySortView.setOnClickListener(this);
        listView.setOnItemClickListener(this);

        listView.setOnRefreshListener(new HeleMarketRefreshListener(this));

        searchEdit.addTextChangedListener(new HeleMarketSearchWatcher(this));

        products = new ArrayList<ResProductEntity.ProductEntity>();
        // All four sort labels start selected because ascending starts true; after that, a label's
        // selected state shows the shared direction at the moment that label was last tapped.
        ascending = true;
        salesSortView.setSelected(ascending);
        monthSortView.setSelected(ascending);
        weekSortView.setSelected(ascending);
        putawaySortView.setSelected(ascending);

        loadProducts(1);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows from the pull-to-refresh list are offset by one for its header, so position 1 is
        // adapter item 0.
        final ResProductEntity.ProductEntity product = (ResProductEntity.ProductEntity) adapter.getItem(position - 1);
        startAnimActivity(new Intent(mContext, CenterProductDetailActivity.class)
                .putExtra("product_id", product.prodid));
    }

    /**
     * Page most recently requested, set by loadProducts before the request goes out.
     */
    int page = 1;

    final void loadProducts(final int pageNo) {
        page = pageNo;
        // The direction is read here, so true sends "asc" and false sends "desc"; the callback is
        // built with pageNo, the page it answers.
        productApi.loadProductList(pageNo, orderBy, ascending ? "asc" : "desc",
                new HeleMarketCallback(this, pageNo));
    }

    public final void filterProducts() {
        final String key = searchEdit.getText().toString();

        // Returns without touching the adapter when products is null; onCreate sets it before the
        // first load.
        if (products == null) return;

        // The filtered list is created once and then cleared and refilled, so the adapter receives
        // the same list object each time.
        if (filteredProducts == null) filteredProducts = new ArrayList<ResProductEntity.ProductEntity>();
        filteredProducts.clear();

        for (final ResProductEntity.ProductEntity product : products) {
            // An empty key copies every product. Otherwise a product passes if partno, npartno,
            // prodname or prodid contains the key. String.contains is case-sensitive, so key "AB"
            // matches partno "XAB1" but not "xab1".
            if (TextUtils.isEmpty(key)) {
                filteredProducts.add(product);
            } else {
                if (product.partno.contains(key)
                        || product.npartno.contains(key)
                        || product.prodname.contains(key)
                        || product.prodid.contains(key)) filteredProducts.add(product);
            }
        }

        adapter.setProducts(filteredProducts);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.tv_product_default:
                // Default ordering resets the direction to ascending and marks all four sort
                // labels selected again before reloading page 1.
                orderBy = "order_default";
                ascending = true;
                salesSortView.setSelected(ascending);
                monthSortView.setSelected(ascending);
                weekSortView.setSelected(ascending);
                putawaySortView.setSelected(ascending);
                loadProducts(1);
                break;

            case R.id.tv_product_zxl:
                orderBy = "order_sale";
                // The direction flag is shared, so it flips relative to the last sort tap, not
                // this column's own state. Starting from ascending, tapping sales sends "desc",
                // then tapping month sends "asc". Each sort tap restarts at page 1.
                ascending = !ascending;
                loadProducts(1);
                v.setSelected(ascending);
                break;

            case R.id.tv_product_yxl:
                orderBy = "order_salemonth";
                ascending = !ascending;
                loadProducts(1);
                v.setSelected(ascending);
                break;

            case R.id.tv_product_zhouxl:
                orderBy = "order_saleweek";
                ascending = !ascending;
                loadProducts(1);
                v.setSelected(ascending);
                break;

            case R.id.tv_product_sjsj:
                orderBy = "order_putaway";
                ascending = !ascending;
                loadProducts(1);
                v.setSelected(ascending);
                break;

            default:
                break;
        }
    }

}
