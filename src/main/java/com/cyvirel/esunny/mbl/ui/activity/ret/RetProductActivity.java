/*
 * Lists product lines from the user's orders so some can be checked and sent to the waiting-return
 * list. LoadCallback puts fetched pages into allLines, and filterLines builds filteredLines from
 * the search text, hands them to the adapter and refreshes the select-all box, total and button
 * label. The adapter's checked lines drive both the total and the submission, which
 * CommitToWaitCallback answers; paging, search typing and the select-all box all route back into
 * these shared fields.
 */
package com.cyvirel.esunny.mbl.ui.activity.ret;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.ProductController;
import com.cyvirel.esunny.mbl.entity.ret.RetCommitProductToWaitEntity;
import com.cyvirel.esunny.mbl.entity.ret.RetWaitOrderEntity.RetOrderProductLine;
import com.cyvirel.esunny.mbl.ui.activity.BaseActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.cyvirel.esunny.mbl.ui.ret.product.RetWaitProductAdapter;
import com.cyvirel.esunny.mbl.util.AppUtils;

import java.util.ArrayList;

public class RetProductActivity extends BaseActivity {

	/**
	 * Last page requested, starting at 1; RefreshListener raises it before each load and
	 * LoadCallback lowers it on failure.
	 */
	int page = 1;
	/**
	 * Mirrors the select-all box; ToggleSelectListener flips it, while filterLines and
	 * SelectAllListener overwrite it.
	 */
	boolean allSelected;
	PullToRefreshListView listView;
	RetWaitProductAdapter productAdapter;
	/**
	 * Every line loaded so far across pages; a page-1 load clears it first.
	 */
	ArrayList<RetOrderProductLine> allLines;
	CheckBox selectAllBox;// 全选按钮
	private TextView totalView;// 商品总价
	private ProductController service;
	private Button billButton;
	private EditText searchView;
	private String queryId;
	private ArrayList<RetOrderProductLine> filteredLines;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ret_product_list);
		
		service = new ProductController();
		
		initTitleBarForLeft("我的订单商品");
		
		listView = (PullToRefreshListView) findViewById(R.id.lv_favorite_product);
		productAdapter = new RetWaitProductAdapter(this);
		listView.setAdapter(productAdapter);
		
		totalView = (TextView) findViewById(R.id.tv_favorite_total_value);
		selectAllBox = (CheckBox) findViewById(R.id.cb_favorite_select);
		searchView = (EditText) findViewById(R.id.et_ecorder_list);
		billButton = (Button) findViewById(R.id.btn_favorite_bill);
		billButton.setText(getString(R.string.favorite_product_add_wait, productAdapter.getCheckedCount()));
		billButton.setOnClickListener(this);
		selectAllBox.setOnClickListener(new ToggleSelectListener(this));
		productAdapter.setListener(new SelectAllListener(this));
		listView.setOnRefreshListener(new RefreshListener(this));
		
		searchView.addTextChangedListener(new SearchWatcher(this));
		
		if(allLines == null) {
			allLines = new ArrayList<>();
		}
		
		loadPage(page);
	}

	void loadPage(int pageNo) {
		// Tests the page field, not pageNo, so the loading dialog appears only while the counter
		// is 1.
		if(page == 1) {
			showLoadingDialog("正在获列表...");
		}
		
		// The callback gets pageNo so it knows whether to replace or append and what to roll back
		// to.
		service.loadOrderDetails(pageNo, this.queryId, new LoadCallback(this, pageNo));
	}

	public final void updateTotal() {
		double totalPrice = 0;
		// Lines without a matched unit or with a zero price add nothing; e.g. two checked lines at
		// 25 x 2 and 10 x 3 total 80.
		for (RetOrderProductLine pro : productAdapter.getCheckedLines()) {
			if(pro.productUnit == null) {
				continue;
			}
			
			if(pro.productUnit.price == 0) {
				continue;
			}
			
			totalPrice += pro.productUnit.price * pro.productUnit.count;
		}

		totalView.setText(new StringBuffer("￥").append(
				AppUtils.formatToFourDecimals(String
						.valueOf(totalPrice))).toString());
		
		billButton.setText(getString(R.string.favorite_product_add_wait, productAdapter.getCheckedCount())
				);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.btn_favorite_bill:
			ArrayList<RetOrderProductLine> products = productAdapter
					.getCheckedLines();
			if (products == null || products.isEmpty()) {
				showToast("请选择商品进行提交");
				return;
			}

			submitProducts(products);
			break;
		}
	}

	public final void submitProducts(ArrayList<RetOrderProductLine> products) {
		showLoadingDialog(null);
		// Each checked line becomes one RetCommitProductToWaitEntity, and all are sent in a single
		// request.
		ArrayList<RetCommitProductToWaitEntity> list = new ArrayList<RetCommitProductToWaitEntity>();
		
		if (products != null) {
			for (RetOrderProductLine p : products) {
				list.add(new RetCommitProductToWaitEntity(p));
			}
		}
		
		service.saveSalesReport(list, new CommitToWaitCallback(this));
	}

	public final void filterLines() {
		String key = searchView.getText().toString();
		if (allLines != null) {
			if (filteredLines == null) {
				filteredLines = new ArrayList<RetOrderProductLine>();
			}
			filteredLines.clear();
			for (RetOrderProductLine p : allLines) {
				// An empty key keeps every line; otherwise a line is kept when its part numbers,
				// product name or order code contain the key, compared case-sensitively.
				if (TextUtils.isEmpty(key)) {
					filteredLines.add(p);
					continue;
				}

				if (p.partno.contains(key) || p.npartno.contains(key) || p.pname.contains(key) || p.ordercode.contains(key)) {
					filteredLines.add(p);
				}
			}
			
			productAdapter.setOrders(filteredLines);
			// The select-all state is read back from the adapter rather than kept, because the
			// visible set has just changed.
			allSelected = productAdapter.isAllChecked();
			selectAllBox.setChecked(allSelected);
			updateTotal();
		}
	}
}
