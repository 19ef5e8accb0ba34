/*
 * Lets the user pick how to pay for an order. onCreate reads the order id, pay key and total from
 * the launching Intent and wires two buttons. onClick forwards those values either to the seller
 * list or to the bank transfer screen. The fields must be filled in onCreate before any click
 * passes them on.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyvirel.esunny.mbl.R;

/**
 * <p>订单支付方式选择</p>
 */
public class OrderPayChooseActivity extends BaseActivity{
    /**
     * <p>本地变量</p>
     * 订单id、支付键、订单总额
     */
    private String orderDetailId, orderPayKey,orderTotalAmount;

    /**
     * <p>点击响应</p>
     * @param view
     */
    @Override
    public void onClick(View view){
        super.onClick(view);
        switch (view.getId()) {
            // The seller route forwards only the order id and pay key. The order total goes only
            // to the bank route below.
            case R.id.btn_pay_seller:
                startAnimActivity(new Intent(mContext,SellerListActivity.class)
                        .putExtra("order_detail_id", orderDetailId)
                        .putExtra("order_pay_key", orderPayKey));
                break;
            case R.id.btn_pay_bank:
                startAnimActivity(new Intent(mContext,OrderPayBankActivity.class)
                        .putExtra("order_detail_id", orderDetailId)
                        .putExtra("order_pay_key", orderPayKey)
                        .putExtra("order_detail_totalamount", orderTotalAmount));
                break;
            default:
                break;
        }
    }

    /**
     * <p>初始化控件</p>
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay_chose);
        // A missing extra leaves its field null, and that null is what the putExtra calls in
        // onClick pass on.
        orderDetailId = getIntent().getStringExtra("order_detail_id");
        orderPayKey = getIntent().getStringExtra("order_pay_key");
        orderTotalAmount=getIntent().getStringExtra("order_detail_totalamount");
        initTitleBarForLeft("选择汇款方式");
        findViewById(R.id.btn_pay_seller).setOnClickListener(this);
        findViewById(R.id.btn_pay_bank).setOnClickListener(this);
    }

}
