/*
 * Shows one product's details: a swipeable photo pager with a position indicator, the name, the
 * price, a text description and a WebView whose page is chosen by three tabs. onCreate reads the
 * product id from the intent, wires up the views and sends one detail request.
 * ProductDetailCallback fills the views and stores the reply in detail, and onClick needs detail
 * before any tab can load a page. PageIndicatorListener and ProductDetailCallback reach the
 * package-private fields directly.
 */
package com.cyvirel.esunny.mbl.ui.activity.center;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.NearbyApi;
import com.cyvirel.esunny.mbl.entity.ResProductDetailEntity;
import com.cyvirel.esunny.mbl.ui.activity.BaseActivity;
import com.cyvirel.esunny.mbl.ui.adapter.PhotoPagerAdapter;
import com.cyvirel.esunny.mbl.ui.custom.viewer.HackyViewPager;

public class CenterProductDetailActivity extends BaseActivity {

    private NearbyApi productService;

    /**
     * Read from the "product_id" extra, which PurchaseCenterActivity sets from the tapped
     * product's prodid.
     */
    private String productId;

    /**
     * Null until ProductDetailCallback receives a non-null reply; it holds the three page
     * addresses that the tabs load.
     */
    ResProductDetailEntity detail;

    /**
     * Shared with PageIndicatorListener, which takes the total for the indicator text from its
     * count.
     */
    PhotoPagerAdapter pagerAdapter;

    TextView pageIndicator;

    TextView nameView;

    TextView priceView;

    WebView webView;

    TextView detailView;

    private TextView productTab;

    private TextView brandTab;

    private TextView logisticsTab;

    private HackyViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_product_detail);
        productService = new NearbyApi();
        // getStringExtra returns null when the extra is absent, and that null is passed to the
        // request unchanged.
        productId = getIntent().getStringExtra("product_id");
        initTitleBarForLeft("产品详细");
        pageIndicator = (TextView) findViewById(R.id.tv_view_pic);
        nameView = (TextView) findViewById(R.id.tv_productd_name);
        priceView = (TextView) findViewById(R.id.tv_product_price);
        detailView = (TextView) findViewById(R.id.tv_product_d);
        brandTab = (TextView) findViewById(R.id.tv_product_ppjs);
        productTab = (TextView) findViewById(R.id.tv_product_cpjs);
        logisticsTab = (TextView) findViewById(R.id.tv_product_wlps);
        viewPager = (HackyViewPager) findViewById(R.id.hvp_pager);

        pagerAdapter = new PhotoPagerAdapter(mContext);
        viewPager.setAdapter(pagerAdapter);

        webView = (WebView) findViewById(R.id.wv_product_info);
        // Zoom is turned off both as a capability and as on-screen controls, so the pages render
        // at a fixed scale.
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);

        // Updates the indicator on each page change. The first "1/n" text comes from the callback
        // instead, because ViewPager fires no page-selected event for the initial page.
        viewPager.setOnPageChangeListener(new PageIndicatorListener(this));

        // The click from each tab lands in this activity's onClick, which tells the tabs apart by
        // view id.
        findViewById(R.id.tv_product_cpjs).setOnClickListener(this);
        findViewById(R.id.tv_product_ppjs).setOnClickListener(this);
        findViewById(R.id.tv_product_wlps).setOnClickListener(this);

        // The dialog stays up until ProductDetailCallback hides it, which the callback does first
        // on every reply.
        showLoadingDialog(null);
        productService.requestNearbyProductDetail(productId,
                new ProductDetailCallback(this));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each tab loads a page named by detail, so the tabs do nothing until it has arrived.
        if (detail == null) {
            return;
        }
        // Each tab turns itself yellow, sets the other two to transparent and loads its own page:
        // productTab loads pjson, brandTab loads bjson and logisticsTab loads ljson.
        switch (v.getId()) {
            case R.id.tv_product_cpjs:
                productTab.setBackgroundColor(getResources().getColor(R.color.yellow));
                brandTab.setBackgroundColor(getResources().getColor(R.color.transparent));
                logisticsTab.setBackgroundColor(getResources().getColor(R.color.transparent));
                webView.loadUrl(detail.pjson);
                break;

            case R.id.tv_product_ppjs:
                productTab.setBackgroundColor(getResources().getColor(R.color.transparent));
                brandTab.setBackgroundColor(getResources().getColor(R.color.yellow));
                logisticsTab.setBackgroundColor(getResources().getColor(R.color.transparent));
                webView.loadUrl(detail.bjson);
                break;

            case R.id.tv_product_wlps:
                productTab.setBackgroundColor(getResources().getColor(R.color.transparent));
                brandTab.setBackgroundColor(getResources().getColor(R.color.transparent));
                logisticsTab.setBackgroundColor(getResources().getColor(R.color.yellow));
                webView.loadUrl(detail.ljson);
                break;
        }
    }
}
