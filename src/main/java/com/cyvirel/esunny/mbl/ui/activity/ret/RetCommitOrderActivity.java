/*
 * Collects the return method, payment method, return date and reason for the order ids passed in
 * the intent, then submits them in one request. The two pickers are UnitListDialog menus whose
 * listeners copy the chosen title into a text field, and a date dialog fills the time field. The
 * title-bar button checks those fields and sends the selected options' codes; CommitCallback
 * handles the reply and closes this screen on success.
 */
package com.cyvirel.esunny.mbl.ui.activity.ret;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.retsales.RetSalesReportApi;
import com.cyvirel.esunny.mbl.ui.activity.BaseActivity;
import com.cyvirel.esunny.mbl.ui.model.UnitOption;
import com.cyvirel.esunny.mbl.ui.custom.mine.UnitListDialog;
import com.cyvirel.esunny.mbl.util.DateUtils;

import java.util.ArrayList;

public class RetCommitOrderActivity extends BaseActivity {

	private EditText reasonView;
	TextView        timeView;
	/**
	 * Order ids taken from the "commit_ret_orderids" extra and passed unchanged to the save
	 * request.
	 */
	private String orderIds;
	private RetSalesReportApi service;
	UnitListDialog refundTypeMenu;
	UnitListDialog payTypeMenu;
	TextView refundTypeView;
	TextView payTypeView;


	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.rl_title_bar_right:
				String     date           = timeView.getText().toString();
				String     reason         = reasonView.getText().toString();
				RefundOption refundOption = (RefundOption) refundTypeMenu.getSelectedValue();
				RefundOption payOption = (RefundOption) payTypeMenu.getSelectedValue();
				
				// Checks follow the on-screen order of return method, payment method, date and
				// reason; the first empty field stops submission with a dialog and nothing is
				// sent.
				if(TextUtils.isEmpty(refundTypeView.getText())) {
					showDialog("请选择退货方式");
					return;
				}
				
				if(TextUtils.isEmpty(payTypeView.getText())) {
					showDialog("请选择支付方式");
					return;
				}
				
				if (TextUtils.isEmpty(date)) {
					showDialog("请选择退货日期");
					return;
				}
				
				if(TextUtils.isEmpty(reason)) {
					showDialog("请输入退货原因");
					return;
				}
				
				// The codes of the selected options, not their titles, go to the server.
				service.saveSalesReport(orderIds, date, reason, refundOption.code, payOption.code, new CommitCallback(this));
				break;
				
			case R.id.tv_ret_ret_type:
				refundTypeMenu.show();
				break;
				
			case R.id.tv_ret_pay_type:
				payTypeMenu.show();
				break;
				
			case R.id.tv_ret_time:
				// The picked date is written into timeView as yyyy-MM-dd, which is the exact
				// string submitted.
				// 创建并显示一个日期选择对话框
				DateUtils.createDatePicker(mContext, new DateSetListener(this)).show();
				
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ret_commit);
		
		service = new RetSalesReportApi();
		
		orderIds = getIntent().getStringExtra("commit_ret_orderids");
		
		initTitleBarForBoth("退货提交", "提交");
		
		refundTypeView = (TextView) findViewById(R.id.tv_ret_ret_type);
		payTypeView = (TextView) findViewById(R.id.tv_ret_pay_type);
		timeView = (TextView) findViewById(R.id.tv_ret_time);
		reasonView = (EditText) findViewById(R.id.et_ret_reason);
		
		// Each menu item wraps a RefundOption whose code is the submitted value; its title appears
		// in the menu and is copied into the matching text view when picked.
		refundTypeMenu = new UnitListDialog(mContext, "选择退货方式");
		payTypeMenu = new UnitListDialog(mContext, "选择支付方式");
		
		ArrayList<UnitOption> refundOptions = new ArrayList<UnitOption>();
		refundOptions.add(new UnitOption("我司提货", new RefundOption(this, "我司提货", "H01")));
		refundOptions.add(new UnitOption("自己送货", new RefundOption(this, "自己送货", "K01")));
		refundTypeMenu.setItems(refundOptions);
		
		ArrayList<UnitOption> payOptions = new ArrayList<UnitOption>();
		payOptions.add(new UnitOption("账期支付", new RefundOption(this, "账期支付", "3")));
		payOptions.add(new UnitOption("线下支付", new RefundOption(this, "线下支付", "4")));
		payTypeMenu.setItems(payOptions);
		
		// Clicks on the three fields route to onClick above, which opens the matching picker.
		refundTypeView.setOnClickListener(this);
		payTypeView.setOnClickListener(this);
		timeView.setOnClickListener(this);
		
		refundTypeMenu.setSelectionListener(new RefundTypeListener(this));
		payTypeMenu.setSelectionListener(new PayTypeListener(this));
	}
}
