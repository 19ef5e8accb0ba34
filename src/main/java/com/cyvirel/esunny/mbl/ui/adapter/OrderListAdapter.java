/*
 * Lists order summaries, filling each row with the order's code, total amount, status key,
 * pay-type name and creation date as plain text. setOrders replaces the list and redraws it.
 * getView inflates a row only when none is recycled and otherwise reuses the OrderViewHolder
 * stored in the row's tag.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.entity.ResOrderEntity;

import java.util.ArrayList;

public final class OrderListAdapter extends BaseAdapter {
    private ArrayList<ResOrderEntity.OrderItem> orders;
    private LayoutInflater inflater;

    public OrderListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public final void setOrders(ArrayList<ResOrderEntity.OrderItem> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        // The list shows zero rows until setOrders supplies one.
        return orders != null ? orders.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        return orders != null && !orders.isEmpty() ? orders.get(position) : null;
    }

    @Override
    public final long getItemId(int position) {
        // The position serves as the id, so ids change whenever the list is replaced.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final OrderViewHolder holder;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.layout_order_list_item, null);
            holder = new OrderViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (OrderViewHolder) convertView.getTag();
        }
        ResOrderEntity.OrderItem item = (ResOrderEntity.OrderItem) getItem(position);
        holder.codeView.setText(item.ordercode);
        // The amount is shown after a ￥ sign exactly as given, with no formatting; a null
        // totalamount would appear as the text "null".
        holder.amountView.setText("￥" + item.totalamount);
        holder.statusView.setText(item.orderstatuskey);
        holder.payTypeView.setText(item.paytypename);
        holder.timeView.setText(item.createdate);

        return convertView;
    }
}
