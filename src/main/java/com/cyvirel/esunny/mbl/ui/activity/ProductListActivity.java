/*
 * Lists products found by a scan result, a brand, a category or a typed keyword, with
 * pull-to-refresh. onCreate reads the launch type and the filters from the Intent and shows the
 * search box only for type 5. For types 1 to 4 it starts page one at once. Every query goes
 * through searchProducts to ProductController, whose callback is given this activity and the page
 * number. Tapping a row opens ProductDetailActivity with that product's prodid.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.ProductController;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;
import com.cyvirel.esunny.mbl.ui.adapter.ProductListItemAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

/**
 * <p>产品列表页，包含listview</p>
 */
public class ProductListActivity extends BaseActivity
        implements AdapterView.OnItemClickListener{
    /**
     * <p>ListView及相应控件</p>
     * PullToRefreshListView：ListView
     * ProductListItemAdapter：产品列表适配器
     * products：产品列表
     * pageIndex，页数，默认是1
     * EditText：查询框
     */
    PullToRefreshListView listView;
    ProductListItemAdapter adapter;
    ArrayList<ResProductEntity.ProductEntity> products;
    /**
     * pageIndex starts at 1 and is read by searchByKeyword and onCreate. Nothing in this class
     * changes it.
     */
    int pageIndex=1;
    private EditText searchInput;

    /**
     * <p>列表类型</p>
     * 1->扫描出的商品显示列表；
     * 2、4->品牌下的商品显示列表
     * 3->类别下的商品显示列表
     * 5->产品列表搜索框中商品搜索
     * launchType:通过以上值获取各种类型商品列表
     */
    private int launchType;
    String scanResult,categoryId,brandId;
    private String listTitle;
    private ProductController productService;

    /**
     * <p>产品检索，用于列表数据的补充</p>
     * @param page
     */
    final void searchProducts(int page, String categoryId, String brandId, String scanResult){
        String searchInputStr =searchInput.getText().toString();
        // A query needs at least one non-empty value among the keyword, category, brand and scan
        // result. If all four are empty the user is prompted and nothing is sent. The text in the
        // search box is sent with every query.
        if (TextUtils.isEmpty(searchInputStr)&&TextUtils.isEmpty(categoryId)&&TextUtils.isEmpty(brandId)&&TextUtils.isEmpty(scanResult)) {
            showDialog("请输入查询关键字");
            return;
        }
        // Only the first page shows the loading dialog, so later pages load without one.
        if (page == 1) {
            showLoadingDialog(null);
        }
        productService.searchProducts(searchInputStr, categoryId, brandId, scanResult,page, new ProductListResponseCallback(this, page));
    }

    /**
     * <p>按查询框关键字检索当前页</p>
     * @param activity
     */
    static void searchByKeyword(ProductListActivity activity){
        // This sends the current pageIndex, not always 1, and uses the keyword as its only filter.
        activity.searchProducts(activity.pageIndex, "", "", "");
    }

    /**
     * <p>构建ProductListActivity</p>
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        productService = new ProductController();
        // A missing launch type defaults to 1, the scan-result list.
        launchType = getIntent().getIntExtra("extra_2_product_list", 1);
        scanResult = getIntent().getStringExtra("scan_result");
        categoryId=getIntent().getStringExtra("category_id");
        brandId=getIntent().getStringExtra("brand_id");
        listTitle = getIntent().getStringExtra("product_list_title");
        initTitleBarForLeft(listTitle);
        searchInput = (EditText) findViewById(R.id.et_search_list);
        searchInput.setVisibility(5==launchType?View.VISIBLE:View.GONE);
        listView = (PullToRefreshListView) findViewById(R.id.lv_product_search);
        adapter = new ProductListItemAdapter(mContext);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnRefreshListener(new ProductListPullListener(this));
        searchInput.setOnEditorActionListener(new ProductSearchEditorListener(this));
        products = new ArrayList<ResProductEntity.ProductEntity>();
        // Type 5 and any unlisted value fall to default and load nothing at start. For type 5 the
        // results come from the search box's editor listener.
        switch (launchType) {
            case 1://扫描出的商品
                searchProducts(pageIndex,"","",scanResult);
                break;
            case 2:  //品牌下的商品显示列表
            case 4:
                searchProducts(pageIndex,"",brandId,"");
                break;
            case 3: //类别下的商品显示列表
                searchProducts(pageIndex,categoryId,"","");
                break;
            default:
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent,View view,int position,long id){
        // The code maps list positions to adapter items as position - 1. The first product,
        // reported at position 1, is adapter item 0.
        ResProductEntity.ProductEntity product = (ResProductEntity.ProductEntity) adapter.getItem(position - 1);
        startAnimActivity(new Intent(mContext, ProductDetailActivity.class)
                .putExtra("product_id",product.prodid));
    }



}
