/*
 * Return-order list screen with paging, pull-to-refresh and local text filtering. loadOrders
 * requests a page using the search box text and keyword. RetOrderLoadCallback replaces or extends
 * orders, then calls filterOrders, which copies matching rows into filteredOrders for the adapter.
 * RetOrderRefreshListener moves pageNo, RetOrderSearchWatcher refilters on each keystroke, and a
 * RetOrderRefreshEvent from the event bus reloads page 1.
 */
package com.cyvirel.esunny.mbl.ui.product.handlers;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.OrderApi;
import com.cyvirel.esunny.mbl.entity.ret.RetDealOrderEntityWapper;
import com.cyvirel.esunny.mbl.ui.activity.ret.RetOrderDetailActivity;
import com.cyvirel.esunny.mbl.ui.ret.product.RetOrderAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.cyvirel.esunny.mbl.ui.event.RetOrderRefreshEvent;
import com.cyvirel.esunny.mbl.ui.shop.BaseFragment;

import java.util.ArrayList;

public final class RetOrderFragment extends BaseFragment implements
        AdapterView.OnItemClickListener {

    private OrderApi retOrderApi;
    // 列表控件
    PullToRefreshListView orderList;
    // 订单列表适配器
    private RetOrderAdapter orderAdapter;
    private EditText searchBox;
    /**
     * Current page, starting at 1; pull-up raises it before loading, and a failed load lowers it
     * by one.
     */
    int pageNo;
    /**
     * All rows loaded so far across pages; it stays null until the first successful reply.
     */
    ArrayList<RetDealOrderEntityWapper.RetOrderEntity> orders;
    /**
     * Reused list handed to the adapter and refilled from orders on each filter pass.
     */
    private ArrayList<RetDealOrderEntityWapper.RetOrderEntity> filteredOrders;
    private String keyword;

    void loadOrders(final int pageNo) {
        // Reads the field rather than the argument, so first-page loads and refreshes show a
        // spinner while pull-up pages load without one.
        if (this.pageNo == 1) {
            showProgress("正在获取订单列表...");
        }
        // The box text is sent to the server as the order number, as well as driving the local
        // filter.
        String orderNo = searchBox.getText().toString();
        retOrderApi.searchRetSalesReport(pageNo, orderNo, keyword, new RetOrderLoadCallback(this, pageNo));
    }

    public final void filterOrders() {
        final String content = searchBox.getText().toString();
        // Before the first reply orders is null, and filtering does nothing.
        if (orders != null) {
            if (filteredOrders == null) {
                filteredOrders = new ArrayList<RetDealOrderEntityWapper.RetOrderEntity>();
            }
            filteredOrders.clear();
            for (final RetDealOrderEntityWapper.RetOrderEntity order : orders) {
                // An empty box keeps every order; otherwise an order stays when inno or
                // ysorderstatus contains the text, so "1023" keeps inno "RT10234".
                if (TextUtils.isEmpty(content)
                        || order.inno.contains(content)
                        || order.ysorderstatus.contains(content)) {
                    filteredOrders.add(order);
                }
            }
            orderAdapter.setOrders(filteredOrders);
        }
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        retOrderApi = new OrderApi();
        // Registered here and unregistered in onDestroy, so onEvent receives refresh events while
        // the fragment is alive.
        registerEventBus(this);
        orderList = (PullToRefreshListView) findViewById(R.id.lv_ec_order_list);
        orderAdapter = new RetOrderAdapter(getActivity());
        orderList.setAdapter(orderAdapter);
        searchBox = (EditText) findViewById(R.id.et_ecorder_list);
        searchBox.addTextChangedListener(new RetOrderSearchWatcher(this));
        // 订单列表监听
        orderList.setOnItemClickListener(this);
        orderList.setOnRefreshListener(new RetOrderRefreshListener(this));
        pageNo = 1;
        loadOrders(pageNo);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                                   final ViewGroup container, final Bundle savedInstanceState) {
        // 设置正确的根节点的类型
        return inflater.inflate(R.layout.fragment_ret_already, container, false);
    }

    @Override
    public final void onDestroy() {
        unregisterEventBus(this);
        super.onDestroy();
    }

    public final void onEvent(final RetOrderRefreshEvent refreshEvent) {
        pageNo = 1;
        loadOrders(pageNo);
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view,
                                  final int position, final long id) {
        final RetDealOrderEntityWapper.RetOrderEntity order = (RetDealOrderEntityWapper.RetOrderEntity) orderAdapter
                .getItem(position - 1);
        startActivity(new Intent(getActivity(), RetOrderDetailActivity.class).putExtra(
                "ret_order_line", order));
    }
}
