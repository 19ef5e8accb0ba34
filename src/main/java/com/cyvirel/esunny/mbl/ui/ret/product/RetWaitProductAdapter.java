/*
 * Feeds a ListView of order lines waiting to be returned, each with a checkbox, price, unit, count
 * and total, and lets the user check lines, change a line's unit and enter a quantity. Row clicks
 * go to small listener objects built with the line they were bound to. The shared unit picker's
 * callback writes the chosen unit to the line held in selectedLine, and after a change the owning
 * RetProductActivity recomputes its total before the rows are redrawn, so the context given here
 * must be that activity. Checked flags live on the line objects in the list passed to setOrders.
 */
package com.cyvirel.esunny.mbl.ui.ret.product;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.cache.ImageLoaderHolder;
import com.cyvirel.esunny.mbl.entity.ret.RetWaitOrderEntity;
import com.cyvirel.esunny.mbl.ui.activity.ret.RetProductActivity;
import com.cyvirel.esunny.mbl.ui.custom.mine.DialogFactory;
import com.cyvirel.esunny.mbl.ui.custom.mine.UnitListDialog;
import com.cyvirel.esunny.mbl.ui.listener.CheckedChangeListener;
import com.cyvirel.esunny.mbl.util.AppUtils;

import java.util.ArrayList;

/**
 * 退货订单商品列表适配器
 */
public final class RetWaitProductAdapter extends BaseAdapter {
    private ArrayList<RetWaitOrderEntity.RetOrderProductLine> orders;
    private LayoutInflater inflater;
    Dialog quantityDialog;
    EditText quantityInput;
    UnitListDialog unitPicker;
    /**
     * Line being edited; RetWaitUnitSelectListener does nothing while it is null.
     */
    RetWaitOrderEntity.RetOrderProductLine selectedLine;
    CheckedChangeListener listener;

    Context context;

    public RetWaitProductAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        // A single picker, made once here, serves all rows.
        unitPicker = new UnitListDialog(this.context, "请选择单位");
        unitPicker.setSelectionListener(new RetWaitUnitSelectListener(this));
    }

    /**
     * A null s1 makes the StringBuffer constructor throw NullPointerException, while a null s2 is
     * appended as the text null.
     */
    private static String concat(String s1, String s2) {
        return new StringBuffer(s1).append(s2).toString();
    }

    /**
     * Opens the shared quantity dialog, built on first use; QuantityInputListener reads the count
     * from its EditText.
     */
    static void showQuantityDialog(RetWaitProductAdapter adapter) {
        if (adapter.quantityDialog == null) {
            adapter.quantityDialog = DialogFactory.createNumberDialog(adapter.context, "取消", "确定", "请输入数量", new QuantityInputListener(adapter), "请输入数量");
        }
        // The field is looked up on every open so quantityInput refers to the field of the dialog
        // being shown.
        adapter.quantityInput = (EditText) adapter.quantityDialog.findViewById(R.id.et_new_product_classify);
        adapter.quantityDialog.show();
    }

    /**
     * Recomputes the screen's total, then redraws the rows.
     */
    static void refresh(RetWaitProductAdapter adapter) {
        ((RetProductActivity) adapter.context).updateTotal();
        adapter.notifyDataSetChanged();
    }

    public void setListener(CheckedChangeListener listener) {
        this.listener = listener;
    }

    /**
     * A null or empty list is a no-op; otherwise each flag is set and the rows redrawn, without
     * notifying listener.
     */
    public void selectAll(boolean selectAll) {
        if (orders != null && !orders.isEmpty()) {
            int count = orders.size();
            for (int i = 0; i < count; i++) {
                orders.get(i).checked = selectAll;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * False for a null or empty list, so select-all stays off when there is nothing to select;
     * true only when each line is checked.
     */
    public boolean isAllChecked() {
        if (orders != null && !orders.isEmpty()) {
            int count = orders.size();
            for (int i = 0; i < count; i++) {
                if (!orders.get(i).checked) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public void setOrders(ArrayList<RetWaitOrderEntity.RetOrderProductLine> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    /**
     * Both branches return the same fresh list, empty when there are no lines; checked lines keep
     * their list order.
     */
    public ArrayList<RetWaitOrderEntity.RetOrderProductLine> getCheckedLines() {
        ArrayList<RetWaitOrderEntity.RetOrderProductLine> lines = new ArrayList<RetWaitOrderEntity.RetOrderProductLine>();
        if (orders != null && !orders.isEmpty()) {
            for (RetWaitOrderEntity.RetOrderProductLine line : orders) {
                if (line.checked) {
                    lines.add(line);
                }
            }
            return lines;
        } else {
            return lines;
        }
    }

    public int getCheckedCount() {
        return getCheckedLines().size();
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
        WaitOrderViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_ret_wait_product_item,
                    null);
            holder = new WaitOrderViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (WaitOrderViewHolder) convertView.getTag();
        }
        RetWaitOrderEntity.RetOrderProductLine product = (RetWaitOrderEntity.RetOrderProductLine) getItem(position);
        // Only lines whose isreturn is exactly Y show their item layout; any other value,
        // including null, hides it, while the row itself still counts in getCount.
        holder.itemLayout.setVisibility("Y".equals(product.isreturn) ? View.VISIBLE : View.GONE);
        holder.partNoText.setText(concat("国际码：", product.npartno));
        holder.modelText.setText(concat("规格：", product.pmodel));
        holder.orderIdText.setText(concat("订单号：", product.ordercode));
        holder.nameText.setText(product.pname);
        holder.selectCheckBox.setChecked(product.checked);

        // Here price is numeric, so a unit with price 0 counts as unpriced: it shows 暂无报价 and
        // passes false to UnitPickerClickListener, yet the lines below still fill its total, unit
        // and count.
        boolean showUnits = product.productUnit != null && product.productUnit.price != 0;
        if (showUnits) {
            holder.priceText.setText(concat("￥", AppUtils.formatToFourDecimals(String.valueOf(product.productUnit.price))));
        } else {
            holder.priceText.setText("暂无报价");
        }
        // Total, unit and count need a unit. They are blank when productUnit is null.
        if (product.productUnit != null) {
            holder.totalText.setText(concat("￥", product.productUnit.getTotalPrice()));
            holder.unitText.setText(product.productUnit.unit);
            holder.countText.setText(String.valueOf(product.productUnit.count));
        } else {
            holder.totalText.setText("");
            holder.unitText.setText("");
            holder.countText.setText("");
        }
        holder.productImage.setDefaultImageResId(R.drawable.icon_photo_def);
        holder.productImage.setImageUrl(product.imgurl, ImageLoaderHolder.getInstance().getImageLoader());
        // Listeners are made anew on each bind so a recycled row acts on the line it now shows.
        holder.addCartButton.setOnClickListener(new OrderLineAddListener(this, product));
        holder.unitText.setOnClickListener(new UnitPickerClickListener(this, showUnits, product));
        holder.countText.setOnClickListener(new OrderLineQuantityListener(this, product));
        holder.bodyLayout.setOnClickListener(new NoOpClickListener(this));
        holder.selectCheckBox.setOnClickListener(new CheckToggleListener(this, product));
        return convertView;
    }

}
