/*
 * Shows one product and lets the user claim it or put it in the cart. onCreate binds the views,
 * sets up the image pager, the unit picker and the count watcher, then requests the detail for the
 * product id from the Intent. Click handling switches the info web view between three URLs from
 * the loaded entity, steps the count up or down, and builds either a claim request or a cart
 * request. updateTotal recomputes the line total from the typed count and the selected unit's
 * price.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.CartController;
import com.cyvirel.esunny.mbl.api.ProductController;
import com.cyvirel.esunny.mbl.entity.ReqAddProductItem;
import com.cyvirel.esunny.mbl.entity.ResProductDetailEntity;
import com.cyvirel.esunny.mbl.ui.adapter.PhotoPagerAdapter;
import com.cyvirel.esunny.mbl.ui.custom.mine.UnitListDialog;
import com.cyvirel.esunny.mbl.ui.custom.viewer.HackyViewPager;
import com.cyvirel.esunny.mbl.util.AppUtils;

import java.util.ArrayList;

/**
 * <p>商品详细</p>
 */
public class ProductDetailActivity extends BaseActivity{
    /**
     * 图片适配器
     * 商品数据模型
     */
    PhotoPagerAdapter imageAdapter;
    /**
     * productEntity stays null until the detail response sets it. Every handler that reads it
     * checks for null first and otherwise does nothing.
     */
    ResProductDetailEntity productEntity;
    /**
     * ViewPager：查看图片
     * TextView：产品名称、价格、描述、单位、合计
     */
    private HackyViewPager imagePager;//产品图片ViewPager
    /**
     * These fields are package-private, so classes in this package can reach them. That includes
     * the listeners and callbacks built with this activity.
     */
    TextView viewPicView, productNameView, priceView, descView, unitView;
    private TextView brandTabView, detailTabView, logisticsTabView, totalView;
    /**
     * <p>本地控件</p>
     * WebView：商品信息
     * EditText：数量输入栏
     * TextView：退货标志
     * LinearLayout：退货栏
     */
    WebView infoWebView;
    private EditText countInput;
    TextView returnFlagView;
    LinearLayout returnLayout;
    /**
     * <p>单位选择框、产品id</p>
     * <p>网络相关</p>
     * 商品控制器
     * 购物车网络请求接口
     */
    UnitListDialog unitPicker;
    private String productId;
    private ProductController productService;
    private CartController cartService;

    /**
     * <p>计算产品价格</p>
     * @param price
     */
    final void updateTotal(String price){
        String countStr = countInput.getText().toString();
        // With an empty price nothing is updated, so the previous total stays on screen. An empty
        // count is read as 0, which gives a total of 0.
        if (!TextUtils.isEmpty(price)) {
            countStr = TextUtils.isEmpty(countStr) ? "0" : countStr;
            // For example, count "3" and price "2.5" give 3 * 2.5 = 7.5, which is passed as "7.5"
            // to formatToFourDecimals and shown after ￥. A count that is not an integer makes
            // parseInt throw NumberFormatException.
            double total = Integer.parseInt(countStr) * Double.parseDouble(price);
            totalView.setText(AppUtils.concat("￥", AppUtils.formatToFourDecimals(total + "")));
        }
    }

    @Override
    public void onClick(View view){
        super.onClick(view);
        switch (view.getId()) {
            // Each of the three tabs colours itself yellow, clears the other two and loads its own
            // field: pjson here, bjson and ljson below.
            case R.id.tv_product_cpjs://产品介绍
                if (productEntity == null) {
                    break;
                }
                detailTabView.setBackgroundColor(getResources().getColor(R.color.yellow));
                brandTabView.setBackgroundColor(getResources().getColor(R.color.transparent));
                logisticsTabView.setBackgroundColor(getResources().getColor(R.color.transparent));
                // loadUrl treats the field's value as a URL to fetch.
                infoWebView.loadUrl(productEntity.pjson);
                break;
            case R.id.tv_product_ppjs://品牌介绍
                if (productEntity == null) {
                    break;
                }
                detailTabView.setBackgroundColor(getResources().getColor(R.color.transparent));
                brandTabView.setBackgroundColor(getResources().getColor(R.color.yellow));
                logisticsTabView.setBackgroundColor(getResources().getColor(R.color.transparent));
                infoWebView.loadUrl(productEntity.bjson);
                break;
            case R.id.tv_product_wlps://物流配送
                if (productEntity == null) {
                    break;
                }
                detailTabView.setBackgroundColor(getResources().getColor(R.color.transparent));
                brandTabView.setBackgroundColor(getResources().getColor(R.color.transparent));
                logisticsTabView.setBackgroundColor(getResources().getColor(R.color.yellow));
                infoWebView.loadUrl(productEntity.ljson);
                break;
            case R.id.iv_btn_min://数量减1
                String countStr = countInput.getText().toString();
                countStr = TextUtils.isEmpty(countStr) ? "0" : countStr;
                // An empty count or "0" is left as it is. Any other value is parsed and lowered by
                // one, for example "2" becomes "1".
                if (!countStr.equals("0")) {
                    int cnt = Integer.parseInt(countStr) - 1;
                    countInput.setText(String.valueOf(cnt));
                }
                // The total is recomputed even when the count did not change. With no unit
                // selected, the old total stays.
                ResProductDetailEntity.Units units = (ResProductDetailEntity.Units) unitPicker.getSelectedValue();
                if (units != null) {
                    updateTotal(units.price);
                }
                break;
            case R.id.iv_btn_add://数量加1
                // countStr and units here are the variables declared in the previous case, because
                // all cases of a switch share one block scope. They are reassigned, not
                // redeclared.
                countStr = countInput.getText().toString();
                countStr = TextUtils.isEmpty(countStr) ? "0" : countStr;
                // Empty is read as 0, so the first press on an empty field shows 1.
                int cnt = Integer.parseInt(countStr) + 1;
                countInput.setText(String.valueOf(cnt));
                units = (ResProductDetailEntity.Units) unitPicker.getSelectedValue();
                if (units != null) {
                    updateTotal(units.price);
                }
                break;
            case R.id.tv_product_unit://选择单位
                // The chosen unit is reported to the ProductUnitPickerCallback registered in
                // onCreate.
                unitPicker.show();
                break;
            case R.id.btn_add_to_mine://认领
                if (productEntity == null) {
                    break;
                }
                ArrayList<ReqAddProductItem> claims = new ArrayList<ReqAddProductItem>();
                ReqAddProductItem item = new ReqAddProductItem(productEntity.pid, productEntity.deptId, productEntity.dpid);
                // The three ids are checked in this order, and an id fails when it is empty or
                // "0". Only the first failing id is reported, and the request then carries exactly
                // one item.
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
                claims.add(item);
                showLoadingDialog(null);
                productService.commitProducts(claims, new ProductAddCartSimpleCallback(this));
                break;
            case R.id.btn_add_to_cart://添加购物车 封装产品对象
                if (productEntity == null) {
                    break;
                }
                // This local shadows the productId field. The cart request uses the pid from the
                // loaded entity, not the id that came in the Intent.
                String productId = productEntity.pid;
                String count = countInput.getText().toString();
                // Unit, price number and price all come from the selected unit. No selected unit
                // or an empty priceNo aborts with cart_add_error, and the count is sent as typed.
                units = (ResProductDetailEntity.Units) unitPicker.getSelectedValue();
                if (units == null) {
                    showDialog(mContext.getString(R.string.cart_add_error));
                    return;
                }
                String unit = units.unit;
                String priceNo = units.priceno;
                String price = units.price;
                String deptId = productEntity.deptId;
                String dealerId = productEntity.dpid;
                if (TextUtils.isEmpty(priceNo)) {
                    showDialog(mContext.getString(R.string.cart_add_error));
                    return;
                }
                // Only the selected unit and its priceNo are checked. deptId and dealerId are sent
                // exactly as the entity holds them.
                showLoadingDialog(null);
                cartService.addToCart(productId, count, unit, priceNo, price, deptId, dealerId,
                        new ProductAddCartCallback(this));
                break;
            default:
                break;
        }
    }

    /**
     * <p>产品详细请求</p>
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        productService = new ProductController();
        cartService = new CartController();
        productId = getIntent().getStringExtra("product_id");
        initTitleBarForLeft("产品详细");
        viewPicView = (TextView) findViewById(R.id.tv_view_pic);
        productNameView = (TextView) findViewById(R.id.tv_productd_name);
        priceView = (TextView) findViewById(R.id.tv_product_price);
        descView = (TextView) findViewById(R.id.tv_product_d);
        brandTabView = (TextView) findViewById(R.id.tv_product_ppjs);
        detailTabView = (TextView) findViewById(R.id.tv_product_cpjs);
        logisticsTabView = (TextView) findViewById(R.id.tv_product_wlps);
        unitView = (TextView) findViewById(R.id.tv_product_unit);
        totalView = (TextView) findViewById(R.id.tv_product_total);
        countInput = (EditText) findViewById(R.id.et_product_cnt);
        returnFlagView = (TextView) findViewById(R.id.tv_isreturn);
        returnLayout = (LinearLayout) findViewById(R.id.ll_isreturn);
        imagePager = (HackyViewPager) findViewById(R.id.hvp_pager);
        imageAdapter = new PhotoPagerAdapter(mContext);
        imagePager.setAdapter(imageAdapter);
        infoWebView = (WebView) findViewById(R.id.wv_product_info);
        // Zoom is switched off both for the built-in controls and as a supported feature.
        infoWebView.getSettings().setBuiltInZoomControls(false);
        infoWebView.getSettings().setSupportZoom(false);
        // Handlers treat a null getSelectedValue as no unit chosen. The plus and minus buttons
        // then skip the total, and the cart button stops with cart_add_error.
        unitPicker = new UnitListDialog(mContext, "请选择单位");
        imagePager.setOnPageChangeListener(new ProductImagePageListener(this));
        // The watcher receives this activity. It sees typed edits and also the setText calls made
        // by the plus and minus buttons.
        countInput.addTextChangedListener(new ProductCountWatcher(this));
        findViewById(R.id.tv_product_cpjs).setOnClickListener(this);
        findViewById(R.id.tv_product_ppjs).setOnClickListener(this);
        findViewById(R.id.tv_product_wlps).setOnClickListener(this);
        findViewById(R.id.iv_btn_add).setOnClickListener(this);
        findViewById(R.id.iv_btn_min).setOnClickListener(this);
        findViewById(R.id.btn_add_to_cart).setOnClickListener(this);
        findViewById(R.id.btn_add_to_mine).setOnClickListener(this);
        unitView.setOnClickListener(this);
        unitPicker.setSelectionListener(new ProductUnitPickerCallback(this));
        // The loading dialog opens before the detail request, and nothing in this class closes it.
        showLoadingDialog(null);
        // Nothing in this class assigns productEntity. The tab, claim and cart handlers all read
        // it, so they do nothing until this request has set it.
        productService.loadProductDetail(productId, new ProductDetailCallback(this));
    }
}
