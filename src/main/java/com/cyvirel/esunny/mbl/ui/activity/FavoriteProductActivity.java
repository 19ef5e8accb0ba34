/*
 * Shows the user's saved products in a pull-to-refresh list with check boxes. It keeps a running
 * total and count for the checked products and acts on them: delete after a confirmation dialog,
 * order through OrderCommitActivity, or add one product to the cart. Pages load through
 * ProductController starting at page 1, and FavoriteRefreshListener is attached for pull events.
 * FavoriteCheckedListener and FavoriteToggleClickListener react to checking, and each request's
 * reply goes to a callback that holds this activity.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.CartController;
import com.cyvirel.esunny.mbl.api.ProductController;
import com.cyvirel.esunny.mbl.entity.ResProductEntity.ProductEntity;
import com.cyvirel.esunny.mbl.ui.adapter.FavoriteProductAdapter;
import com.cyvirel.esunny.mbl.ui.custom.mine.DialogFactory;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.cyvirel.esunny.mbl.util.AppUtils;

import java.util.ArrayList;

public class FavoriteProductActivity extends BaseActivity {

	boolean allSelected;

	CheckBox selectAllBox;

	private TextView totalValueView;

	PullToRefreshListView favoriteList;

	FavoriteProductAdapter favoriteAdapter;

	private Button billButton;

	ArrayList<ProductEntity> products;

	ProductController favoriteApi;
	
	private CartController cartApi; 

	/**
	 * The current page number. The first load in onCreate uses 1.
	 */
	int page = 1;

	private Dialog deleteDialog;

	/**
	 * 加载我的商品列表
	 * 
	 * @param pageNo
	 */
	void loadFavorites(int pageNo) {
		// Only the first page blocks with the wait dialog, and later pages load without it.
		if (pageNo == 1) {
			showLoadingDialog(null);
		}
		favoriteApi.loadProductPage(pageNo, new FavoriteProductsCallback(this,
				pageNo));
	}

	/**
	 * 删除勾选的商品
	 */
	void deleteChecked() {
		ArrayList<ProductEntity> checked = favoriteAdapter.getCheckedProducts();
		if (checked != null && !checked.isEmpty()) {
			StringBuffer ids = new StringBuffer();
			for (ProductEntity entity : checked) {
				// Joins the checked bpid values. For bpids 12 and 34 the buffer becomes 12,34,
				// once the trailing comma is cut below. The list is non-empty here, so there is
				// always a character to cut.
				ids.append(entity.bpid).append(",");
			}
			// 去掉末尾的逗号
			ids.deleteCharAt(ids.length() - 1);
			showLoadingDialog(null);
			favoriteApi.deleteBp(ids.toString(), new FavoriteDeleteCallback(this));
			return;
		}
		showToast("请选择商品进行删除");
	}

	/**
	 * 更新订单金额
	 */
	public final void updateBill() {
		// Sums count times unit price over the checked products, and a product with no unit or an
		// empty price adds nothing. For example, counts 2 and 1 at prices 3.5 and 10 give 17.0. A
		// price that does not parse as a number throws NumberFormatException.
		double total = 0.0;
		for (ProductEntity entity : favoriteAdapter.getCheckedProducts()) {
			if (entity.productUnit != null) {
				int count = entity.productUnit.count;
				if (!TextUtils.isEmpty(entity.productUnit.price)) {
					total += count * Double.parseDouble(entity.productUnit.price);
				}
			}
		}
		//总金额
		totalValueView.setText(new StringBuffer("￥").append(
				AppUtils.formatToFourDecimals(String
						.valueOf(total))).toString());
		
		//生成订单.
		billButton.setText(getString(R.string.favorite_product_bill,
				favoriteAdapter.getCheckedCount()));
	}
	
	/**
	 * 加入购物车
	 * @param product
	 */
	public final void addToCart(ProductEntity product){
		// A product without a unit shows no quote and is refused as an unquoted unit is.
		if (product.productUnit == null) {
			showDialog(mContext.getString(R.string.cart_add_error));
			return;
		}
		String ppno = product.prodid;
		String quantity = String.valueOf(product.productUnit.count);
		String priceno = product.productUnit.priceno;
		String unit = product.productUnit.unit;
		String price = product.productUnit.price;
		String companyid = product.deptId;
		String dpid = product.dpid;
		// A unit without a price number is refused with the same error as a missing unit.
		// Otherwise the wait dialog covers the cart request.
		if (TextUtils.isEmpty(priceno)) {
			showDialog(mContext
					.getString(R.string.cart_add_error));
		} else {
			showLoadingDialog(null);
			cartApi.addToCart(
					ppno,
					quantity,
					unit,
					priceno,
					price,
					companyid,
					dpid,
					new FavoriteCartCallback(
							this));
		}
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);

		switch (view.getId()) {

		// 删除
		case R.id.btn_favorite_del_all:
			// The confirmation dialog is built once and reused, and its delete press goes to
			// FavoriteDeleteDialogListener.
			if (deleteDialog == null) {
				deleteDialog = DialogFactory.createDialog(mContext, "确认删除?",
						mContext.getString(R.string.common_cancel),
						mContext.getString(R.string.common_delete),
						new FavoriteDeleteDialogListener(this));
			}
			DialogFactory.setTitle(deleteDialog, "确认删除?");
			deleteDialog.show();
			break;
		// 下单
		case R.id.btn_favorite_bill:
			ArrayList<ProductEntity> checked = favoriteAdapter.getCheckedProducts();
			// A null or empty selection only shows a toast. Otherwise the checked list travels as
			// an extra along with the value 6 under extra_2_commit_detail.
			if (checked == null|| checked.isEmpty()) {
				showToast("请选择商品进行提交");
			} else {
				startAnimActivity(new Intent(mContext,
						OrderCommitActivity.class).putExtra(
						"product_commit_list", checked).putExtra(
						"extra_2_commit_detail", 6));
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_favorite_product);
		favoriteApi = new ProductController();
		cartApi = new CartController();

		initTitleBarForLeft("我的商品");

		favoriteList = (PullToRefreshListView) findViewById(R.id.lv_favorite_product);
		favoriteAdapter = new FavoriteProductAdapter(mContext);
		favoriteList.setAdapter(favoriteAdapter);
		//合计
		totalValueView = (TextView) findViewById(R.id.tv_favorite_total_value);
		selectAllBox = (CheckBox) findViewById(R.id.cb_favorite_select);
		billButton = (Button) findViewById(R.id.btn_favorite_bill);

		// Sets the button label from the adapter's checked count before any product is loaded.
		billButton.setText(getString(R.string.favorite_product_bill,
				favoriteAdapter.getCheckedCount()));

		findViewById(R.id.btn_favorite_del_all).setOnClickListener(this);
		billButton.setOnClickListener(this);
		//全选与反选
		selectAllBox.setOnClickListener(new FavoriteToggleClickListener(this));
		
		//监听是否勾选某条商品
		favoriteAdapter.setListener(new FavoriteCheckedListener(this));
		
		//上拉下拉加载事件
		favoriteList.setOnRefreshListener(new FavoriteRefreshListener(this));

		products = new ArrayList<ProductEntity>();

		// The first page loads only after every listener is attached.
		loadFavorites(page);
	}
}
