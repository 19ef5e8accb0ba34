/*
 * Holds the code, amount, status, pay-type and time views of one order-list row. They are looked
 * up once when OrderListAdapter inflates layout_order_list_item and reused whenever that row is
 * recycled.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;

final class OrderViewHolder {
	final OrderListAdapter adapter;
	
	TextView codeView;
	TextView amountView;
	TextView statusView;
	TextView payTypeView;
	TextView timeView;

	public OrderViewHolder(OrderListAdapter adapter, View view) {
		this.adapter = adapter;
		this.codeView = (TextView) view.findViewById(R.id.tv_ecorder_ordercode);
		this.amountView = (TextView) view.findViewById(R.id.tv_ecorder_totalamount);
		this.statusView = (TextView) view.findViewById(R.id.tv_ecorder_orderstatuskey);
		this.payTypeView = (TextView) view.findViewById(R.id.tv_eclist_order_paytypename);
		this.timeView = (TextView) view.findViewById(R.id.tv_eclist_order_time);
	}
}
