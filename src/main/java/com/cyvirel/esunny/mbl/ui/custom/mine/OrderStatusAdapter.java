/*
 * Lists the owning OrderStatusDialog's statusList, reading it directly so that replacing the list
 * in the dialog changes what is shown. Each row shows a status value and its date. The constructor
 * swaps the owner's list for an empty one, so setStatusList must come after construction.
 */
package com.cyvirel.esunny.mbl.ui.custom.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.entity.OrderDetailEntity.OrderStatus;

import java.util.ArrayList;

public final class OrderStatusAdapter extends BaseAdapter {
	
	final OrderStatusDialog owner;
	
	public OrderStatusAdapter(OrderStatusDialog owner) {
	    super();
	    this.owner = owner;
	    this.owner.statusList = new ArrayList<OrderStatus>();
    }

	@Override
	public final int getCount() {
		// A null list yields zero rows.
		return owner.statusList != null ? owner.statusList.size() : 0;
	}

	@Override
	public final Object getItem(int position) {
		// The position is not range-checked; an empty list returns null.
		return owner.statusList != null && !owner.statusList.isEmpty() ? owner.statusList.get(position) : null;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		OrderStatusViewHolder holder = null;
		if (convertView == null) {
			// Inflated only when no recycled view is offered; the holder rides in the tag so reuse
			// skips lookups.
			holder = new OrderStatusViewHolder((convertView = LayoutInflater.from(owner.context).inflate(
					R.layout.layout_order_status_item, null)));
			convertView.setTag(holder);
		} else {
			holder = (OrderStatusViewHolder) convertView.getTag();
		}

		// getCount guarantees a non-empty list here, so entity is the row's element.
		final OrderStatus entity = (OrderStatus) getItem(position);

		holder.contentText.setText(entity.orderstatusvalue);
		holder.timeText.setText(entity.statusdate);

		return convertView;
	}

}
