/*
 * Shows a pull-to-refresh list of products fetched from ProductController one page at a time, with
 * sort tabs, a search box and links to the category, scan and detail screens. loadPage records the
 * page, sorts by orderBy and ascending, and hands ProductPageCallback the response, which fills
 * products. filterProducts then narrows products by the search text into filteredProducts for the
 * adapter. The page, orderBy, ascending and products fields are package-visible because the
 * refresh listener, search listener and both callbacks read and change them. onActivityCreated
 * must run first, since it creates the service, views and list that those callbacks use.
 */
package com.cyvirel.esunny.mbl.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.ProductController;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;
import com.cyvirel.esunny.mbl.ui.adapter.ProductListItemAdapter;
import com.cyvirel.esunny.mbl.ui.activity.ClassifyTabActivity;
import com.cyvirel.esunny.mbl.ui.activity.ProductDetailActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zbar.lib.CaptureActivity;

import java.util.ArrayList;

public final class  ProductListFragment extends BaseFragment implements AdapterView.OnItemClickListener {
  PullToRefreshListView listView;
  private ProductListItemAdapter adapter;
  EditText searchEdit;
  // 综销量
  private TextView totalSalesTab;
  // 月销量
  private TextView monthSalesTab;
  // 周销量
  private TextView weekSalesTab;
  // 上架时间
  private TextView putawayTimeTab;
  ProductController productService;
  /**
   * Every product loaded so far, across pages, before local filtering; the callbacks clear it on a
   * fresh page 1 or search and otherwise append.
   */
  ArrayList<ResProductEntity.ProductEntity> products;
  /**
   * The subset of products shown by the adapter; it is created on first filter and reused, being
   * cleared on each call.
   */
  private ArrayList<ResProductEntity.ProductEntity> filteredProducts;
  /**
   * Last page requested, less one if that page failed. The refresh listener pre-increments it for
   * load-more.
   */
  int page = 1;
  /**
   * One direction flag shared by all four sort tabs, so switching tabs flips it from the last
   * tab's state: starting true, a tap on total sales makes it false (desc), then a tap on monthly
   * sales makes it true (asc).
   */
  boolean ascending;
  /** 默认排序 */
  String orderBy = "order_default";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_product, container, false);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    productService = new ProductController();

    ((TextView) findViewById(R.id.tv_main_title)).setText("商品列表");
    findViewById(R.id.rl_title_bar_left).setVisibility(View.VISIBLE);
    findViewById(R.id.rl_title_bar_right).setVisibility(View.VISIBLE);
    ((TextView)findViewById(R.id.tv_title_bar_left)).setText("分类");
    ((TextView)findViewById(R.id.tv_title_bar_right)).setText("扫描");
    if ("返回".equals("分类")) {
      ((TextView)findViewById(R.id.tv_title_bar_left)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.sel_title_bar_back, 0, 0, 0);
    } else {
      ((TextView)findViewById(R.id.tv_title_bar_left)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
    findViewById(R.id.rl_title_bar_left).setOnClickListener(this);
    findViewById(R.id.rl_title_bar_right).setOnClickListener(this);
    totalSalesTab = (TextView) findViewById(R.id.tv_product_zxl);
    monthSalesTab = (TextView) findViewById(R.id.tv_product_yxl);
    weekSalesTab = (TextView) findViewById(R.id.tv_product_zhouxl);
    putawayTimeTab = (TextView) findViewById(R.id.tv_product_sjsj);
    searchEdit = (EditText) findViewById(R.id.et_search_list);
    listView = (PullToRefreshListView) findViewById(R.id.lv_product_search);
    adapter = new ProductListItemAdapter(getActivity());
    listView.setAdapter(adapter);
    findViewById(R.id.tv_product_default).setOnClickListener(this);
    totalSalesTab.setOnClickListener(this);
    monthSalesTab.setOnClickListener(this);
    weekSalesTab.setOnClickListener(this);
    putawayTimeTab.setOnClickListener(this);
    listView.setOnItemClickListener(this);
    listView.setOnRefreshListener(new ProductListRefreshListener(this));
    searchEdit.setOnEditorActionListener(new ProductSearchActionListener(this));
    // The list must exist before loadPage, because its callback clears and appends to it.
    products = new ArrayList<>();
    ascending = true;

    // All four tabs start selected, matching the initial ascending value of true.
    totalSalesTab.setSelected(ascending);
    monthSalesTab.setSelected(ascending);
    weekSalesTab.setSelected(ascending);
    putawayTimeTab.setSelected(ascending);
    // The first request uses the page field's initial value of 1, so it shows the progress dialog
    // and replaces the list.
    loadPage(page);
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.rl_title_bar_left:
        startActivity(new Intent(getActivity(), ClassifyTabActivity.class));
        break;
      case R.id.rl_title_bar_right:
        startActivity(new Intent(getActivity(), CaptureActivity.class));
        break;
      case R.id.tv_product_default:
        orderBy = "order_default";
        ascending = true;
        totalSalesTab.setSelected(ascending);
        monthSalesTab.setSelected(ascending);
        weekSalesTab.setSelected(ascending);
        putawayTimeTab.setSelected(ascending);
        // The default option resets the direction to ascending and re-marks every tab before
        // reloading from page 1.
        loadPage(1);
        break;
      case R.id.tv_product_zxl:
        orderBy = "order_sale";
        // The flag flips before loadPage reads it, so the new direction is the one sent with this
        // request.
        ascending = !ascending;
        loadPage(1);
        // Only the tapped tab's selected state changes; the other tabs keep whatever state they
        // had.
        view.setSelected(ascending);
        break;
      case R.id.tv_product_yxl:
        orderBy = "order_salemonth";
        ascending = !ascending;
        loadPage(1);
        view.setSelected(ascending);
        break;
      case R.id.tv_product_zhouxl:
        orderBy = "order_saleweek";
        ascending = !ascending;
        loadPage(1);
        view.setSelected(ascending);
        break;
      case R.id.tv_product_sjsj:
        orderBy = "order_putaway";
        ascending = !ascending;
        loadPage(1);
        view.setSelected(ascending);
        break;
    }
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The positions this list reports are one ahead of the adapter's indices, so a tap on position
    // 1 opens adapter item 0.
    ResProductEntity.ProductEntity product = (ResProductEntity.ProductEntity) adapter.getItem(position - 1);
    startActivity(new Intent(getActivity(), ProductDetailActivity.class)
        .putExtra("product_id", product.prodid));
  }

  /**
   * Re-filters the already loaded products on the client by the current search text, in addition
   * to the keyword sent to the server.
   */
  public void filterProducts() {
    String keywords = searchEdit.getText().toString();
    if (products != null) {
      if (filteredProducts == null) {
        filteredProducts = new ArrayList<>();
      }
      filteredProducts.clear();
      for (ResProductEntity.ProductEntity product : products) {
        // An empty search box keeps every product. Otherwise a product is kept when any of its
        // four text fields contains the text, with case counted, so "ab" matches "xabc" but not
        // "XABC".
        if (!TextUtils.isEmpty(keywords)) {
          if (product.partno.contains(keywords) || product.npartno.contains(keywords)
              || product.prodname.contains(keywords) || product.prodid.contains(keywords)) {
            filteredProducts.add(product);
          }
        } else {
          filteredProducts.add(product);
        }
      }
      // The adapter receives the same reused list instance on every call.
      adapter.setProducts(filteredProducts);
    }
  }

  /**
   * The page field follows the requested page. Only page 1 shows the progress dialog, and
   * ProductPageCallback replaces the list for page 1 and appends for any other page.
   */
  void loadPage(int page) {
    // The callback is handed the same page number and resets this field to page - 1 if the request
    // fails.
    this.page = page;
    String key = searchEdit.getText().toString();
    String order = orderBy;
    // true maps to "asc" and false to "desc".
    String sort = ascending ? "asc" : "desc";
    // A later page loads in the background behind the pull-up indicator, so only page 1 shows a
    // progress dialog, which ProductPageCallback dismisses.
    if (page == 1) {
      showProgress(null);
    }
    productService.searchProductsFiltered(key, "", "", "", page, order, sort, new ProductPageCallback(this, page));
  }
}
