/*
 * Caches the content and time text views of one status row, so recycled rows skip findViewById.
 */
package com.cyvirel.esunny.mbl.ui.custom.mine;

import android.view.View;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;

final class OrderStatusViewHolder {

	TextView contentText;

	TextView timeText;
	public OrderStatusViewHolder(View view) {
		this.contentText = (TextView) view.findViewById(R.id.tv_list_content);
		this.timeText = (TextView) view.findViewById(R.id.tv_order_time);
	}
}
