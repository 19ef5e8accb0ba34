/*
 * Lists the user's orders one page at a time, with an optional status filter chosen from a dialog
 * and a keyword filter applied locally. loadOrders passes the page number and the current status
 * code to OrderApi with a callback built from this activity. filterOrders rebuilds the visible
 * list from orderItems whenever it runs and sets the count text from statusCount for the chosen
 * status. A status-change event and onNewIntent both reset to page 1 and reload.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.OrderApi;
import com.cyvirel.esunny.mbl.entity.OrderStatusCount;
import com.cyvirel.esunny.mbl.entity.ResOrderEntity;
import com.cyvirel.esunny.mbl.ui.adapter.OrderListAdapter;
import com.cyvirel.esunny.mbl.ui.custom.mine.UnitListDialog;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.cyvirel.esunny.mbl.ui.event.OrderStatusChangedEvent;
import com.cyvirel.esunny.mbl.ui.model.UnitOption;

import java.util.ArrayList;

/**
 * 订单列表界面
 */
public class OrderListActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    PullToRefreshListView orderListView;
    private OrderListAdapter orderAdapter;
    private OrderApi orderApi;
    private EditText searchEdit;

    /**
     * Orders held from the server. filterOrders reads this list and never changes it.
     */
    ArrayList<ResOrderEntity.OrderItem> orderItems;
    private ArrayList<ResOrderEntity.OrderItem> filteredItems;
    int pageNo;
    /**
     * Each option pairs a label with a status code. The "全部" option carries null, meaning no
     * status filter.
     */
    UnitListDialog filterDialog;
    OrderStatusCount statusCount;
    /**
     * Null means no status filter. It is sent with every search and also picks the count label.
     */
    String orderStatusFilter;
    private TextView countView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        orderApi = new OrderApi();
        register(this);
        initTitleBarForBoth("我的订单", "筛选");
        orderListView = (PullToRefreshListView) findViewById(R.id.lv_ec_order_list);
        orderAdapter = new OrderListAdapter(mContext);
        orderListView.setAdapter(orderAdapter);
        searchEdit = (EditText) findViewById(R.id.et_ecorder_list);
        countView = (TextView) findViewById(R.id.tv_order_count);
        filterDialog = new UnitListDialog(mContext, "订单筛选");
        ArrayList<UnitOption> orderFilters = new ArrayList<>(10);
        orderFilters.add(new UnitOption("全部", null));
        orderFilters.add(new UnitOption("待付款", "WPA"));
        orderFilters.add(new UnitOption("待审核", "WAU"));
        orderFilters.add(new UnitOption("待发货", "WSO"));
        orderFilters.add(new UnitOption("待签收", "WSN"));
        orderFilters.add(new UnitOption("交易成功", "SUC"));
        orderFilters.add(new UnitOption("待还款", "WRP"));
        orderFilters.add(new UnitOption("待还款确认", "WCF"));
        orderFilters.add(new UnitOption("已付款待审核", "PAY"));
        orderFilters.add(new UnitOption("已关闭", "CLO"));
        filterDialog.setItems(orderFilters);

        searchEdit.addTextChangedListener(new OrderListSearchWatcher(this));
        orderListView.setOnItemClickListener(this);
        orderListView.setOnRefreshListener(new OrderListRefreshListener(this));
        filterDialog.setSelectionListener(new OrderListFilterCallback(this));
        pageNo = 1;
        loadOrders(pageNo);
    }

    @Override
    protected void onDestroy() {
        unregister(this);
        super.onDestroy();
    }

    public void onEvent(OrderStatusChangedEvent event) {
        pageNo = 1;
        loadOrders(pageNo);
    }

    /**
     * Whether the loading dialog appears depends on the field this.pageNo, not the argument. The
     * callback receives the argument page.
     */
    final void loadOrders(int pageNo) {
        if (this.pageNo == 1) {
            showLoadingDialog("正在获取订单列表...");
        }
        orderApi.searchOrders(pageNo, orderStatusFilter,
                new OrderListLoadCallback(this, pageNo));
    }

    //根据搜索关键词筛选订单列表
    public final void filterOrders() {
        String keyword = searchEdit.getText().toString();
        if (orderItems != null) {
            // One list is reused and cleared on each call, so the adapter is given the same list
            // object every time.
            if (filteredItems == null) {
                filteredItems = new ArrayList<>();
            }
            filteredItems.clear();
            for (ResOrderEntity.OrderItem order : orderItems) {
                if (! TextUtils.isEmpty(keyword)) {
                    if (order.ordercode.contains(keyword) ||
                            order.totalamount.contains(keyword) ||
                            order.createdate.contains(keyword)) {
                        filteredItems.add(order);
                    }
                } else {
                    filteredItems.add(order);
                }
            }
            orderAdapter.setOrders(filteredItems);
            String count = "";
            // The count label follows the status filter, not the keyword. For example, with filter
            // "WSN" and wsnCount 3 the text is 待签收订单合计：3. A null or unlisted filter shows the
            // total from getTotalCnt. With no statusCount the text is cleared.
            if (statusCount != null) {
                if ("WPA".equals(orderStatusFilter)) {
                    count = new StringBuffer("待付款订单合计：").append(statusCount.wpaCount).toString();
                } else if ("WAU".equals(orderStatusFilter)) {
                    count = new StringBuffer("待审核订单合计：").append(statusCount.wauCount).toString();
                } else if ("WSO".equals(orderStatusFilter)) {
                    count = new StringBuffer("待发货订单合计：").append(statusCount.wsoCount).toString();
                } else if ("WSN".equals(orderStatusFilter)) {
                    count = new StringBuffer("待签收订单合计：").append(statusCount.wsnCount).toString();
                } else if ("SUC".equals(orderStatusFilter)) {
                    count = new StringBuffer("交易成功订单合计：").append(statusCount.sucCount).toString();
                } else if ("WRP".equals(orderStatusFilter)) {
                    count = new StringBuffer("待还款订单合计：").append(statusCount.wrpCount).toString();
                } else if ("WCF".equals(orderStatusFilter)) {
                    count = new StringBuffer("待还款确认订单合计：").append(statusCount.wcfCount).toString();
                } else if ("PAY".equals(orderStatusFilter)) {
                    count = new StringBuffer("已付款待审核订单合计：").append(statusCount.paycount).toString();
                } else if ("CLO".equals(orderStatusFilter)) {
                    count = new StringBuffer("已关闭订单合计：").append(statusCount.cloCount).toString();
                } else {
                    count = new StringBuffer("全部订单合计：").append(statusCount.getTotalCnt()).toString();
                }
            }
            countView.setText(count);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_title_bar_right:
                filterDialog.show();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ResOrderEntity.OrderItem order =
                (ResOrderEntity.OrderItem) orderAdapter.getItem(position - 1);
        startActivity(new Intent(mContext, OrderDetailActivity.class)
                .putExtra("order_id", order.orderid));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        pageNo = 1;
        loadOrders(pageNo);
    }
}
