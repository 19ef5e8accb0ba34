/*
 * Feeds a ListView of return orders, showing each order's code, total amount, status text and
 * creation time in a recycled row. The list given to setOrders is kept by reference and the rows
 * are redrawn at once; a null list shows no rows.
 */
package com.cyvirel.esunny.mbl.ui.ret.product;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.entity.OrderDetailEntity;
import com.cyvirel.esunny.mbl.entity.ret.RetDealOrderEntityWapper;
import com.cyvirel.esunny.mbl.util.AppUtils;

import java.util.ArrayList;

/**
 * 退货订单列表适配器
 */
public final class RetOrderAdapter extends BaseAdapter {
    private ArrayList<RetDealOrderEntityWapper.RetOrderEntity> orders;
    private LayoutInflater inflater;

    public RetOrderAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setOrders(ArrayList<RetDealOrderEntityWapper.RetOrderEntity> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return orders != null ? orders.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return orders != null && !orders.isEmpty() ? orders.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RetOrderHolder holder;
        // A new row is inflated only when no recycled view is offered; its RetOrderHolder is kept
        // in the view's tag so later binds skip the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_ret_order_list_item, null);
            holder = new RetOrderHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (RetOrderHolder) convertView.getTag();
        }
        RetDealOrderEntityWapper.RetOrderEntity entity = (RetDealOrderEntityWapper.RetOrderEntity) getItem(position);
        holder.orderCodeView.setText(entity.inno);
        // A null or empty amount shows the fixed text ￥ 0; any other amount goes through
        // AppUtils.concat with the ￥ prefix.
        holder.totalAmountView.setText(TextUtils.isEmpty(entity.totalamount) ? "￥ 0"
                : AppUtils.concat("￥", entity.totalamount));
        // The raw ysorderstatus is turned into display text by OrderStatusValue.getStatus.
        holder.statusView.setText(OrderDetailEntity.OrderStatusValue.getStatus(entity.ysorderstatus));
        holder.timeView.setText(entity.createtime);
        return convertView;
    }

}
