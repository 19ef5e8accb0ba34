/*
 * Shows one product's images, name, unit price and detail pages, and lets the user pick a unit and
 * a quantity, then add the product to the cart or commit a claim for it. onCreate wires the views
 * and requests the detail by the id from the intent. ProductDetailCallback stores the response in
 * product, fills the views and loads the unit selector. The count field, the +/- buttons and the
 * unit selector all feed updateTotal, which multiplies the count by the chosen unit's price.
 */
package com.cyvirel.esunny.mbl.ui.activity.nearby;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.CartController;
import com.cyvirel.esunny.mbl.api.NearbyApi;
import com.cyvirel.esunny.mbl.api.ProductController;
import com.cyvirel.esunny.mbl.entity.ReqAddProductItem;
import com.cyvirel.esunny.mbl.entity.ResProductDetailEntity;
import com.cyvirel.esunny.mbl.ui.adapter.PhotoPagerAdapter;
import com.cyvirel.esunny.mbl.ui.activity.BaseActivity;
import com.cyvirel.esunny.mbl.ui.activity.ProductAddCartCallback;
import com.cyvirel.esunny.mbl.ui.activity.ProductAddCartSimpleCallback;
import com.cyvirel.esunny.mbl.ui.custom.mine.UnitListDialog;
import com.cyvirel.esunny.mbl.ui.custom.viewer.HackyViewPager;
import com.cyvirel.esunny.mbl.util.AppUtils;

import java.util.ArrayList;

public class NearbyProductDetailActivity extends BaseActivity {

	private HackyViewPager imagePager;
	/**
	 * The package-visible views and fields are written directly by ProductDetailCallback,
	 * PagerPageChangeListener and UnitChangeCallback.
	 */
	TextView pageIndicator, nameView, priceView, descView;
	private TextView brandTab, productTab, logisticsTab, totalView;
	TextView unitView;
	private EditText countInput;
	PhotoPagerAdapter imageAdapter;
	WebView detailWebView;
	/**
	 * Holds the loaded product's units; its selected value is cast to ResProductDetailEntity.Units
	 * and is null until ProductDetailCallback sets items.
	 */
	UnitListDialog unitSelector;
	private String productId;
	private NearbyApi dataService;
	/**
	 * Null until the detail response arrives; ProductDetailCallback stores it before checking the
	 * cookie or status, so it is set even when the response reports an error.
	 */
	ResProductDetailEntity product;

	/**
	 * The total is the count times the unit price, with an empty count read as 0. For example,
	 * count "3" and price "2.5" give 7.5, which is formatted by AppUtils.formatToFourDecimals and
	 * prefixed with ￥. An empty price leaves the total view unchanged.
	 */
	final void updateTotal(String unitPrice) {
		String cnt = countInput.getText().toString();
		
		if (!TextUtils.isEmpty(unitPrice)) {
			int num = Integer.parseInt(TextUtils.isEmpty(cnt) ? "0" : cnt);
			double total = num * Double.parseDouble(unitPrice);
			
			String totalStr = AppUtils.concat("￥", 
					AppUtils.formatToFourDecimals(String.valueOf(total)));
			
			totalView.setText(totalStr);
		}
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
			
		// Each tab highlights itself, clears the other two and loads its own URL from product. The
		// tabs therefore do nothing until the detail response has been stored.
		switch (view.getId()) {
		case R.id.tv_product_cpjs:
			if (product == null) break;
			productTab.setBackgroundColor(getResources().getColor(R.color.yellow));
			brandTab.setBackgroundColor(getResources().getColor(R.color.transparent));
			logisticsTab.setBackgroundColor(getResources().getColor(R.color.transparent));
			detailWebView.loadUrl(product.pjson);
			break;
			
		case R.id.tv_product_ppjs:
			if (product == null) break;
			productTab.setBackgroundColor(getResources().getColor(R.color.transparent));
			brandTab.setBackgroundColor(getResources().getColor(R.color.yellow));
			logisticsTab.setBackgroundColor(getResources().getColor(R.color.transparent));
			detailWebView.loadUrl(product.bjson);
			break;
			
		case R.id.tv_product_wlps:
			if (product == null) break;
			productTab.setBackgroundColor(getResources().getColor(R.color.transparent));
			brandTab.setBackgroundColor(getResources().getColor(R.color.transparent));
			logisticsTab.setBackgroundColor(getResources().getColor(R.color.yellow));
			detailWebView.loadUrl(product.ljson);
			break;
			
		case R.id.iv_btn_min:
			String count = countInput.getText().toString();
			
			if (TextUtils.isEmpty(count)) {
				count = "0";
			}
			
			// the count never goes below zero
			if (!count.equals("0")) {
				countInput.setText(String.valueOf(Integer.parseInt(count) - 1));
			}
			
			// Recomputes here too, because when the count was already 0 setText was skipped and
			// the watcher did not fire.
			ResProductDetailEntity.Units min = (ResProductDetailEntity.Units) unitSelector.getSelectedValue();
			if (min != null) updateTotal(min.price);
			break;
			
		case R.id.iv_btn_add:
			String val = countInput.getText().toString();
			// An empty field counts as 0, so the first tap sets 1.
			if (TextUtils.isEmpty(val)) val = "0";
			countInput.setText(String.valueOf(Integer.parseInt(val) + 1));
			
			ResProductDetailEntity.Units add = (ResProductDetailEntity.Units) unitSelector.getSelectedValue();
			if (add != null) updateTotal(add.price);
			break;
			
		case R.id.tv_product_unit:
			// Shows whatever items ProductDetailCallback loaded; a pick is handled by
			// UnitChangeCallback.
			unitSelector.show();
			break;

		case R.id.btn_add_to_mine:
			// As ProductDetailActivity: pid, deptId and dpid must each be non-empty and not "0".
			if (product == null) break;
			ArrayList<ReqAddProductItem> claims = new ArrayList<ReqAddProductItem>();
			ReqAddProductItem item = new ReqAddProductItem(product.pid, product.deptId, product.dpid);
			if (TextUtils.isEmpty(item.pid) || "0".equals(item.pid)) {
				showDialog("没有商品信息");
				return;
			}
			if (TextUtils.isEmpty(item.deptId) || "0".equals(item.deptId)) {
				showDialog("没有平台信息");
				return;
			}
			if (TextUtils.isEmpty(item.dpid) || "0".equals(item.dpid)) {
				showDialog("没有商品认领信息");
				return;
			}
			// When the request is sent, the list holds just this one item.
			claims.add(item);
			// The loading dialog opens only after all three checks pass, so an early return leaves
			// no dialog open.
			showLoadingDialog(null);
			new ProductController().commitProducts(claims, new ProductAddCartSimpleCallback(this));
			break;

		case R.id.btn_add_to_cart:
			// As ProductDetailActivity: unit, price number and price come from the selected unit.
			// Without one (the selector is empty until a priced detail has arrived) or with an
			// empty price number it shows cart_add_error.
			ResProductDetailEntity.Units units = (ResProductDetailEntity.Units) unitSelector.getSelectedValue();
			if (units == null || TextUtils.isEmpty(units.priceno)) {
				showDialog(getString(R.string.cart_add_error));
				return;
			}
			showLoadingDialog(null);
			// The count goes out as the raw field text. product is non-null here because the
			// selector only receives items after product has been stored.
			new CartController().addToCart(product.pid, countInput.getText().toString(), units.unit,
					units.priceno, units.price, product.deptId, product.dpid, new ProductAddCartCallback(this));
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_nearby_product_detail);
		
		dataService = new NearbyApi();
		// The key matches the extra NearbyProductActivity puts when a row is tapped.
		productId = getIntent().getStringExtra("product_id");
		
		initTitleBarForLeft("产品详细");

		pageIndicator = (TextView) findViewById(R.id.tv_view_pic);
		nameView = (TextView) findViewById(R.id.tv_productd_name);
		priceView = (TextView) findViewById(R.id.tv_product_price);
		descView = (TextView) findViewById(R.id.tv_product_d);
		brandTab = (TextView) findViewById(R.id.tv_product_ppjs);
		productTab = (TextView) findViewById(R.id.tv_product_cpjs);
		logisticsTab = (TextView) findViewById(R.id.tv_product_wlps);
		unitView = (TextView) findViewById(R.id.tv_product_unit);
		totalView = (TextView) findViewById(R.id.tv_product_total);
		countInput = (EditText) findViewById(R.id.et_product_cnt);
		imagePager = (HackyViewPager) findViewById(R.id.hvp_pager);
		imageAdapter = new PhotoPagerAdapter(mContext);
		imagePager.setAdapter(imageAdapter);
		detailWebView = (WebView) findViewById(R.id.wv_product_info);
		detailWebView.getSettings().setBuiltInZoomControls(false);
		detailWebView.getSettings().setSupportZoom(false);
		
		// Stays empty until ProductDetailCallback supplies units whose first entry has a price.
		unitSelector = new UnitListDialog(mContext, "请选择单位");

		imagePager.setOnPageChangeListener(new PagerPageChangeListener(this));
		// Every count change, including those made by the +/- buttons, recomputes the total
		// through CountTextWatcher.
		countInput.addTextChangedListener(new CountTextWatcher(this));
		findViewById(R.id.tv_product_cpjs).setOnClickListener(this);
		findViewById(R.id.tv_product_ppjs).setOnClickListener(this);
		findViewById(R.id.tv_product_wlps).setOnClickListener(this);
		findViewById(R.id.iv_btn_add).setOnClickListener(this);
		findViewById(R.id.iv_btn_min).setOnClickListener(this);
		findViewById(R.id.btn_add_to_cart).setOnClickListener(this);
		findViewById(R.id.btn_add_to_mine).setOnClickListener(this);
		unitView.setOnClickListener(this);
		// Picking a unit updates the price, the unit label and the total through
		// UnitChangeCallback.
		unitSelector.setSelectionListener(new UnitChangeCallback(this));
		
		// The dialog stays up until ProductDetailCallback hides it, whatever the result.
		showLoadingDialog(null);
		dataService.requestNearbyProductDetail(productId, new ProductDetailCallback(this));
	}

}
