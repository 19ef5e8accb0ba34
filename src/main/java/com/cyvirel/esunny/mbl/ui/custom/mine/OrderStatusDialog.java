/*
 * Wraps a Dialog showing a titled list of order statuses. The adapter reads the context and
 * statusList fields directly.
 */
package com.cyvirel.esunny.mbl.ui.custom.mine;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.entity.OrderDetailEntity.OrderStatus;

import java.util.ArrayList;

public final class OrderStatusDialog {

	Context context;

	/**
	 * Shared with the adapter, whose constructor sets it to an empty list.
	 */
	ArrayList<OrderStatus> statusList;

	private Dialog dialog;
	private ListView listView;
	private OrderStatusAdapter adapter;

	public OrderStatusDialog(Context context, String title) {
		this.context = context;
		dialog = new Dialog(context, R.style.dialog_common);

		View contentView = LayoutInflater.from(context).inflate(R.layout.layout_order_status_dialog, null);
		final TextView txt = (TextView) contentView.findViewById(R.id.tv_title);
		txt.setText(title);

		listView = (ListView) contentView.findViewById(R.id.lv_single_list);
		adapter = new OrderStatusAdapter(this);
		listView.setAdapter(adapter);

		dialog.setContentView(contentView);
		dialog.setCanceledOnTouchOutside(true);
	}

	public final void show() {
		if (dialog != null)
			dialog.show();
	}

	/**
	 * Only the reference is replaced and no change notification is sent, so rows update only when
	 * the ListView next reads the adapter.
	 */
	public final void setStatusList(ArrayList<OrderStatus> list) {
		statusList = list;
	}
}
