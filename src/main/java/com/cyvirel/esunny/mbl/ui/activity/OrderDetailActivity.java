/*
 * Shows one order, loaded by id, together with its products, and offers the next step the order
 * allows. loadOrder, confirmReceipt, closeOrder and the copy request each show a loading dialog
 * and hand a callback built with this activity to OrderApi. showOrderDetail fills the views from
 * orderDetail and uses getOrderAction to decide which buttons appear. onClick uses the same action
 * code to open online payment, a receipt dialog, or the repayment chooser. The close and receipt
 * dialogs share one listener.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.OrderApi;
import com.cyvirel.esunny.mbl.entity.OrderDetailEntity;
import com.cyvirel.esunny.mbl.ui.adapter.OrderDetailProductAdapter;
import com.cyvirel.esunny.mbl.ui.custom.mine.DialogFactory;
import com.cyvirel.esunny.mbl.ui.custom.mine.OrderStatusDialog;

/**
 * 订单明细界面
 */
public class OrderDetailActivity extends BaseActivity implements
        AdapterView.OnItemClickListener {
    private ListView productListView;
    OrderDetailProductAdapter productAdapter;

    TextView statusView;
    TextView payTypeView;
    TextView dateView;
    TextView commentView;
    TextView addressView;
    Button payButton;
    Button closeButton;

    OrderApi orderApi;
    /**
     * Read from the "order_id" extra and used for every request on this screen, including reloads.
     */
    String orderId;
    /**
     * Null until the order load has finished. Click handlers that need it check for null first,
     * except the close button.
     */
    OrderDetailEntity orderDetail;
    private OrderStatusDialog statusDialog;

    Dialog receiveDialog;
    Dialog closeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        orderApi = new OrderApi();
        orderId = getIntent().getStringExtra("order_id");
        initTitleBarForBoth("订单详细","加入购物车");
        productListView = (ListView) findViewById(R.id.lv_product_list);
        productAdapter = new OrderDetailProductAdapter(mContext);
        productListView.setAdapter(productAdapter);

        statusView = (TextView) findViewById(R.id.tv_orderd_status);
        payTypeView = (TextView) findViewById(R.id.tv_orderd_paytype);
        dateView = (TextView) findViewById(R.id.tv_orderd_date);
        commentView = (TextView) findViewById(R.id.tv_orderd_comment);
        addressView = (TextView) findViewById(R.id.tv_orderd_address);
        payButton = (Button) findViewById(R.id.btn_order_status);
        closeButton = (Button) findViewById(R.id.btn_order_close);
        productListView.setOnItemClickListener(this);
        statusView.setOnClickListener(this);
        payButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        loadOrder();
    }

    /**
     * One listener instance is given to both the receipt dialog and the close dialog.
     */
    private DialogInterface.OnClickListener dialogListener =
            new OrderDetailDialogListener(this);

    /**
     * Maps pay type and status to an action. Key "1" with WPA gives 1 (pay online), and "2" or "3"
     * with WRP gives 3 (repay), "4" with WSN gives 2 (sign). Every other pair gives 0. Needs orderDetail loaded.
     */
    final int getOrderAction() {
        if ("1".equals(orderDetail.payTypeKey)) {
            if ("WPA".equals(orderDetail.orderstatusvalue)) {
                return 1;
            }
        } else if ("4".equals(orderDetail.payTypeKey)) {
            if ("WSN".equals(orderDetail.orderstatusvalue)) return 2;
        } else if ("2".equals(orderDetail.payTypeKey) || "3".equals(orderDetail.payTypeKey)) {
            if ("WRP".equals(orderDetail.orderstatusvalue)) {
                return 3;
            }
        }
        return 0;
    }

    final void loadOrder() {
        showLoadingDialog(null);
        orderApi.loadOrderLines(orderId, new OrderDetailCallback(this));
    }

    final void confirmReceipt() {
        showLoadingDialog(null);
        orderApi.signOrder(orderId, new OrderDetailSignCallback(this));
    }

    final void closeOrder() {
        showLoadingDialog(null);
        orderApi.closeOrder(orderId, new OrderDetailCloseCallback(this));
    }

    //把订单详细显示到界面，并按可执行的操作设置按钮
    final void showOrderDetail() {
        // Shows the raw status key, not a label looked up from the status list.
        statusView.setText(orderDetail.orderstatuskey);
        OrderDetailEntity.PayType payType = null;
        if (orderDetail != null && orderDetail.paytype != null) {
            for (OrderDetailEntity.PayType type : orderDetail.paytype) {
                // The first pay type whose paykey equals the order's payTypeKey wins. If none
                // matches, payTypeView keeps its previous text.
                if (orderDetail.payTypeKey.equals(type.paykey)) {
                    payType = type;
                    break;
                }
            }
        }
        if (payType != null) {
            payTypeView.setText(payType.payvalue);
        }
        dateView.setText(orderDetail.reqArrivedDate);
        commentView.setText(orderDetail.comments);
        // "K01" is the same pickup ship type that OrderCommitActivity sends when self-pickup is
        // checked.
        if ("K01".equals(orderDetail.shipType)) {
            addressView.setText("自提");
        } else {
            addressView.setText(orderDetail.address);
        }
        int action = getOrderAction();
        // For action 1 the close button keeps whatever visibility it already has. Actions 2 and 3
        // hide it, and action 0 hides both buttons.
        if (action == 1) {
            payButton.setText("付款");
            payButton.setVisibility(View.VISIBLE);
        } else if (action == 2) {
            payButton.setText("签收");
            closeButton.setVisibility(View.GONE);
            payButton.setVisibility(View.VISIBLE);
        } else if (action == 3) {
            payButton.setText("还款");
            closeButton.setVisibility(View.GONE);
            payButton.setVisibility(View.VISIBLE);
        } else {
            payButton.setVisibility(View.GONE);
            closeButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_orderd_status://订单状态变更记录
                // The dialog is built once, with the status list of the order loaded at that time.
                // Later reloads do not change it. Before the order has arrived there is nothing to show.
                if (orderDetail == null) {
                    break;
                }
                if (statusDialog == null) {
                    statusDialog = new OrderStatusDialog(mContext, "状态变更记录");
                    statusDialog.setStatusList(orderDetail.orderStatus);
                }
                statusDialog.show();
                break;
            case R.id.btn_order_status:
                if (orderDetail != null) {
                    int action = getOrderAction();
                    if (action == 1) {//在线支付
                        Intent intent = new Intent(mContext, OrderPayOnlineActivity.class);
                        // The whole entity goes in the extra, which the putExtra overloads allow
                        // only for a Serializable or Parcelable type.
                        intent.putExtra("order_detail_entity", orderDetail);
                        startAnimActivity(intent);
                    } else if (action == 2) {//确认收货
                        // The dialog is built once. Its title is set again before each show.
                        if (receiveDialog == null) {
                            receiveDialog = DialogFactory.createDialog(mContext,
                                    "请确认已经收到货", "取消", "确认", dialogListener);
                        }
                        DialogFactory.setTitle(receiveDialog, "请确认已经收到货");
                        receiveDialog.show();
                    } else if (action == 3) {//还款，选择支付方式
                        Intent intent = new Intent(mContext, OrderPayChooseActivity.class);
                        // These three extra keys are the ones OrderPayBankActivity reads.
                        intent.putExtra("order_detail_id", orderDetail.orderid);
                        intent.putExtra("order_pay_key", orderDetail.payTypeKey);
                        intent.putExtra("order_detail_totalamount", orderDetail.totalamount);
                        startAnimActivity(intent);
                    }
                }
                break;
            case R.id.btn_order_close:
                // Unlike the pay button, this path does not need orderDetail to be loaded.
                if (closeDialog == null) {
                    closeDialog = DialogFactory.createDialog(mContext, "请确认要关闭此订单?",
                            "取消", "确认", dialogListener);
                }
                DialogFactory.setTitle(closeDialog, "请确认要关闭此订单?");
                closeDialog.show();
                break;

            // The right title-bar action, labelled 加入购物车 in onCreate, copies this order by id.
            case R.id.rl_title_bar_right:
                showLoadingDialog(null);
                orderApi.copyOrder(orderId, new OrderDetailCartCallback(this));
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter position is used as is, with no header offset.
        OrderDetailEntity.OrderProduct product = (OrderDetailEntity.OrderProduct)
                productAdapter.getItem(position);
        startAnimActivity(new Intent(mContext, ProductDetailActivity.class)
                .putExtra("product_id", product.pid));
    }
}
