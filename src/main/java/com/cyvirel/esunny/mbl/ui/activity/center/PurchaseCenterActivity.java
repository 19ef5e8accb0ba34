/*
 * Lists nearby products page by page, with sorting done on the server and a text filter applied
 * locally. loadPage records the page and sends a request with the current sortOrder and direction.
 * PurchaseProductsCallback appends to products, or replaces them for page 1, and filterProducts
 * then copies the rows matching the search box into filteredProducts, which is all the adapter
 * shows. Sort tabs change sortOrder and the shared ascending flag and reload from page 1. A
 * pull-up loads the next page, typing refilters without a request, and tapping a row opens
 * CenterProductDetailActivity.
 */
package com.cyvirel.esunny.mbl.ui.activity.center;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.NearbyProductController;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;
import com.cyvirel.esunny.mbl.ui.activity.BaseActivity;
import com.cyvirel.esunny.mbl.ui.adapter.PurchaseCenterProductAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class PurchaseCenterActivity extends BaseActivity
        implements AdapterView.OnItemClickListener {

    private NearbyProductController productService;

    /**
     * Last page requested, less one if that page failed. onPullUpToRefresh increments it before
     * loading.
     */
    int pageNo = 1;

    private String sortOrder = "order_default";//"order_sale/order_putaway/order_default/order_saleweek/order_salemonth"

    /**
     * One direction flag shared by all the sort tabs; true sends "asc" and false sends "desc".
     */
    private boolean ascending;

    /**
     * Every product loaded so far under the current sort; a page 1 reply clears it first.
     */
    ArrayList<ResProductEntity.ProductEntity> products;

    /**
     * Created on the first filter and reused afterwards; the adapter is handed this list, which is
     * cleared and refilled in place.
     */
    private ArrayList<ResProductEntity.ProductEntity> filteredProducts;

    PullToRefreshListView listView;

    private PurchaseCenterProductAdapter listAdapter;

    private EditText searchInput;

    private TextView saleTab;

    private TextView monthSalesTab;

    private TextView weekSalesTab;

    private TextView putawayTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pruchase_center);
        productService = new NearbyProductController();

        initTitleBarForLeft("采购中心");
        saleTab = (TextView) findViewById(R.id.tv_product_zxl);
        monthSalesTab = (TextView) findViewById(R.id.tv_product_yxl);
        weekSalesTab = (TextView) findViewById(R.id.tv_product_zhouxl);
        putawayTab = (TextView) findViewById(R.id.tv_product_sjsj);
        searchInput = (EditText) findViewById(R.id.et_search_list);
        listView = (PullToRefreshListView) findViewById(R.id.lv_product_search);
        listAdapter = new PurchaseCenterProductAdapter(mContext);
        listView.setAdapter(listAdapter);

        findViewById(R.id.tv_product_default).setOnClickListener(this);
        saleTab.setOnClickListener(this);
        monthSalesTab.setOnClickListener(this);
        weekSalesTab.setOnClickListener(this);
        putawayTab.setOnClickListener(this);

        listView.setOnItemClickListener(this);
        listView.setOnRefreshListener(new PurchaseRefreshListener(this));
        searchInput.addTextChangedListener(new PurchaseSearchWatcher(this));

        // Created before the first request so the callback has a list to clear or fill.
        products = new ArrayList<>();
        ascending = true;
        // All tabs start selected, matching ascending being true, which is the same state the
        // default tab restores.
        saleTab.setSelected(true);
        monthSalesTab.setSelected(true);
        weekSalesTab.setSelected(true);
        putawayTab.setSelected(true);
        loadPage(pageNo);
    }

    final void loadPage(int pageNo) {
        // Stored before the request so that the pull-up increment and the callback's rollback both
        // start from the page just requested.
        this.pageNo = pageNo;
        productService.loadNearbyProducts(pageNo, sortOrder, ascending ? "asc" : "desc", new PurchaseProductsCallback(this, pageNo));
    }

    public final void filterProducts() {
        // An empty keyword keeps every product. Otherwise a product stays if partno, npartno,
        // prodname or prodid contains the text as a case-sensitive substring; for example, "A1"
        // matches a partno of "XA12".
        String keyword = searchInput.getText().toString();
        // Does nothing while products is null, leaving the adapter as it was.
        if (this.products != null) {
            if (this.filteredProducts == null) {
                this.filteredProducts = new ArrayList<>();
            }
            this.filteredProducts.clear();
            for (ResProductEntity.ProductEntity product : this.products) {
                if (!TextUtils.isEmpty(keyword)) {
                    if (product.partno.contains(keyword) || product.npartno.contains(keyword)
                            || product.prodname.contains(keyword) || product.prodid.contains(keyword)) {
                        this.filteredProducts.add(product);
                    }
                } else {
                    this.filteredProducts.add(product);
                }
            }
            this.listAdapter.setProducts(this.filteredProducts);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The default sort resets the direction to ascending and marks every tab selected
            // before reloading page 1.
            case R.id.tv_product_default:
                sortOrder = "order_default";
                ascending = true;
                saleTab.setSelected(true);
                monthSalesTab.setSelected(true);
                weekSalesTab.setSelected(true);
                putawayTab.setSelected(true);
                loadPage(1);
                break;
            case R.id.tv_product_zxl:
                // Each sort tab flips the one shared flag, so the direction depends on earlier
                // clicks: starting from ascending, a sale click requests "desc" and a following
                // month-sales click flips it back to "asc". Only the clicked tab's selected state
                // is then set to the new direction.
                sortOrder = "order_sale";
                ascending = !ascending;
                loadPage(1);
                v.setSelected(ascending);
                break;

            case R.id.tv_product_yxl:
                sortOrder = "order_salemonth";
                ascending = !ascending;
                loadPage(1);
                v.setSelected(ascending);
                break;

            case R.id.tv_product_zhouxl:
                sortOrder = "order_saleweek";
                ascending = !ascending;
                loadPage(1);
                v.setSelected(ascending);
                break;

            case R.id.tv_product_sjsj:
                sortOrder = "order_putaway";
                ascending = !ascending;
                loadPage(1);
                v.setSelected(ascending);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter index is position minus one, so the row at position 1 opens the first
        // product.
        ResProductEntity.ProductEntity product =
                (ResProductEntity.ProductEntity) this.listAdapter.getItem(position - 1);

        startAnimActivity(new Intent(mContext, CenterProductDetailActivity.class)
                .putExtra("product_id", product.prodid));
    }
}
