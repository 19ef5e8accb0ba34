/*
 * Screen for pending return items. It pages products from the server, filters them locally by
 * search text, and lets the user check items while showing the checked total. The user can delete
 * checked items or open RetCommitOrderActivity with their refIds. products holds every loaded item
 * and filteredProducts feeds ProductListAdapter. allSelected, selectAllBox and the total are kept
 * in step by filterProducts and the two selection listeners.
 */
package com.cyvirel.esunny.mbl.ui.product.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.OrderApi;
import com.cyvirel.esunny.mbl.api.ProductController;
import com.cyvirel.esunny.mbl.entity.ret.RetCommitProductToWaitEntity;
import com.cyvirel.esunny.mbl.entity.ret.RetProductEntity;
import com.cyvirel.esunny.mbl.ui.activity.ret.RetCommitOrderActivity;
import com.cyvirel.esunny.mbl.ui.ret.product.ProductListAdapter;
import com.cyvirel.esunny.mbl.ui.custom.mine.DialogFactory;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.cyvirel.esunny.mbl.ui.event.RetWaitRefreshEvent;
import com.cyvirel.esunny.mbl.ui.shop.BaseFragment;
import com.cyvirel.esunny.mbl.util.AppUtils;

import java.util.ArrayList;

/**
 * 退货单界面用待提交列表
 */
public final class RetTodoFragment extends BaseFragment {

	/**
	 * productApi loads pages of waiting products; salesReportApi saves and deletes entries.
	 */
	private OrderApi productApi;
	private ProductController salesReportApi;
	PullToRefreshListView todoList;
	ProductListAdapter productAdapter;

	/**
	 * allSelected mirrors this box: the select-all listener flips it, while the selection listener
	 * and filterProducts set it from the rows.
	 */
	CheckBox selectAllBox;
	boolean allSelected;

	private TextView totalView;
	private Button billButton;
	private EditText searchBox;
	private Dialog deleteDialog;

	ArrayList<RetProductEntity> products;
	private ArrayList<RetProductEntity> filteredProducts;

	private String keyword;
	/**
	 * Pull-up raises it, while the refresh listener and onEvent reset it to 1.
	 */
	int pageNo = 1;

	void loadProducts(final int page) {
		// Reads the field, not page, so page-1 loads show a spinner and pull-up loads run without
		// one.
		if (pageNo == 1) {
			showProgress("正在获取订单列表...");
		}
		productApi.searchWaitProducts(page, keyword,
				new ProductPageCallback(this, page));
	}

	public final void addToWaitList(final RetProductEntity product) {
		showProgress(null);
		// A null product still sends the save request, with an empty list.
		final ArrayList<RetCommitProductToWaitEntity> added = new ArrayList<RetCommitProductToWaitEntity>();
		if (product != null) {
			added.add(new RetCommitProductToWaitEntity(product));
		}
		salesReportApi.saveSalesReport(added, new EditQuantityCallback(this));
	}

	/**
	 * Precondition: checked is non-empty, since the trailing-comma removal needs at least one
	 * id. refIds 12 and 34 are sent as "12,34".
	 */
	public final void deleteProducts(
			final ArrayList<RetProductEntity> checked) {
		showProgress(null);
		final StringBuffer buffer = new StringBuffer();
		for (final RetProductEntity product : checked) {
			buffer.append(product.refId).append(",");
		}
		buffer.deleteCharAt(buffer.length() - 1);
		salesReportApi.deleteSalesReport(buffer.toString(),
				new DeleteProductCallback(this));
	}

	/**
	 * 重新计算选中商品总价
	 */
	public final void refreshTotals() {
		// Sums price times count over checked products: 2.5 x 4 plus 1.0 x 3 gives 13.0. A missing
		// unit or a price of 0 adds nothing.
		double total = 0d;
		for (final RetProductEntity product : productAdapter.getCheckedProducts()) {
			if (product.productUnit != null && product.productUnit.price != 0d) {
				total += product.productUnit.price * product.productUnit.count;
			}
		}
		// The sum is turned into a string, formatted by AppUtils and put after a fixed prefix
		// character.
		totalView
				.setText(new StringBuffer("\uffe5").append(
						AppUtils.formatToFourDecimals(String.valueOf(total))).toString());
		// The bill button label carries the checked count, so it changes along with the total.
		billButton.setText(getString(R.string.favorite_product_ret,
				productAdapter.getCheckedCount()));
	}

	public final void filterProducts() {
		final String content = searchBox.getText().toString();
		// Nothing happens until products exists; onActivityCreated creates it empty before the
		// first load.
		if (products != null) {
			if (filteredProducts == null) {
				filteredProducts = new ArrayList<RetProductEntity>();
			}
			filteredProducts.clear();
			for (final RetProductEntity product : products) {
				// An empty box keeps every product; otherwise partno, npartno or pname must
				// contain the text, so "A12" keeps partno "A123".
				if (TextUtils.isEmpty(content)
						|| product.partno.contains(content)
						|| product.npartno.contains(content)
						|| product.pname.contains(content)) {
					filteredProducts.add(product);
				}
			}
			productAdapter.setProducts(filteredProducts);
			// Select-all is recomputed for the visible rows, because filtering can hide checked or
			// unchecked ones, and the total is redone to match.
			allSelected = productAdapter.isAllChecked();
			selectAllBox.setChecked(allSelected);
			refreshTotals();
		}
	}

	@Override
	public final void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		productApi = new OrderApi();
		salesReportApi = new ProductController();
		registerEventBus(this);
		todoList = (PullToRefreshListView) findViewById(R.id.lv_favorite_product);
		productAdapter = new ProductListAdapter(this);
		todoList.setAdapter(productAdapter);
		totalView = (TextView) findViewById(R.id.tv_favorite_total_value);
		selectAllBox = (CheckBox) findViewById(R.id.cb_favorite_select);
		searchBox = (EditText) findViewById(R.id.et_ecorder_list);
		billButton = (Button) findViewById(R.id.btn_favorite_bill);
		billButton.setText(getString(R.string.favorite_product_ret,
				productAdapter.getCheckedCount()));
		// Both buttons route to onClick, which tells them apart by view id.
		findViewById(R.id.btn_wait_del_all).setOnClickListener(this);
		billButton.setOnClickListener(this);
		selectAllBox.setOnClickListener(new RetTodoSelectAllListener(this));
		productAdapter.setSelectionListener(new RetTodoSelectionListener(this));
		todoList.setOnRefreshListener(new RetTodoRefreshListener(this));
		searchBox.addTextChangedListener(new SearchTextWatcher(this));
		// An existing list is kept if this runs again.
		if (products == null) {
			products = new ArrayList<RetProductEntity>();
		}
		loadProducts(pageNo);
	}

	@Override
	public final void onClick(final View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.btn_favorite_bill: {
			final ArrayList<RetProductEntity> checked = productAdapter
					.getCheckedProducts();
			// Submitting needs at least one checked item; refIds 12 and 34 travel to
			// RetCommitOrderActivity as "12,34".
			if (checked == null || checked.isEmpty()) {
				showToast("请选择商品进行提交");
			} else {
				final StringBuffer buffer = new StringBuffer();
				for (RetProductEntity product : checked) {
					buffer.append(product.refId).append(",");
				}
				buffer.deleteCharAt(buffer.length() - 1);
				startActivity(new Intent(getActivity(),
						RetCommitOrderActivity.class).putExtra(
						"commit_ret_orderids",
						buffer.toString()));
			}
		}
			break;
		case R.id.btn_wait_del_all: {
			final ArrayList<RetProductEntity> checked = productAdapter
					.getCheckedProducts();
			if (checked == null || checked.isEmpty()) {
				showToast("请选择品项进行删除");
			} else {
				// The dialog is built once and reused, with its title reset before every show.
				if (deleteDialog == null) {
					deleteDialog = DialogFactory.createDialog(getActivity(),
							"确认删除?",
							getActivity().getString(R.string.common_cancel),
							getActivity().getString(R.string.common_delete),
							new ConfirmClickListener(this));
				}
				DialogFactory.setTitle(deleteDialog, "确认删除?");
				deleteDialog.show();
			}
		}
			break;
		}
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		// 设置正确的根节点的类型
		return inflater.inflate(R.layout.fragment_ret_todo, container, false);
	}

	@Override
	public final void onDestroy() {
		unregisterEventBus(this);
		super.onDestroy();
	}

	/**
	 * Reloads from page 1 when a refresh event arrives on the bus registered in onActivityCreated.
	 */
	public final void onEvent(final RetWaitRefreshEvent refreshEvent) {
		pageNo = 1;
		loadProducts(pageNo);
	}
}
