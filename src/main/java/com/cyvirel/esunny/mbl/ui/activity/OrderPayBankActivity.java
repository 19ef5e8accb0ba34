/*
 * Records a bank transfer payment for an order. The order id, pay key and amount arrive as intent
 * extras. The button checks that both text fields are filled and then sends them with the order id
 * and pay key to OrderApi.payOrder, using a callback built with this activity.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.OrderApi;
import com.cyvirel.esunny.mbl.util.AppUtils;
import com.cyvirel.esunny.mbl.util.StringUtils;

/**
 * 订单银行汇款界面
 */
public class OrderPayBankActivity extends BaseActivity {
    private EditText bankEdit;
    private EditText payerEdit;
    private OrderApi orderApi;
    private TextView totalView;

    private String orderId;
    private String payKey;
    private String totalAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay_bank);
        orderApi = new OrderApi();
        // Extra keys match the ones OrderDetailActivity sets for repayment.
        orderId = getIntent().getStringExtra("order_detail_id");
        payKey = getIntent().getStringExtra("order_pay_key");
        totalAmount = getIntent().getStringExtra("order_detail_totalamount");
        initTitleBarForLeft("银行汇款");
        bankEdit = (EditText) findViewById(R.id.et_bank_number);
        payerEdit = (EditText) findViewById(R.id.et_bank_name);
        totalView = (TextView) findViewById(R.id.tv_bank_total);
        // A missing amount shows as an empty value, not the word null.
        totalView.setText(AppUtils.concat("交易金额：", StringUtils.nullToEmpty(totalAmount)) + "元");
        findViewById(R.id.btn_pay_bank).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_pay_bank:
                String payer = payerEdit.getText().toString();
                String bank = bankEdit.getText().toString();
                // The bank field is checked first, so when both fields are empty only the bank
                // prompt is shown.
                if (TextUtils.isEmpty(bank)) {
                    showToast("请填写开户行");
                    break;
                }
                if (TextUtils.isEmpty(payer)) {
                    showToast("请填写汇款人");
                    break;
                }
                showLoadingDialog(null);
                // Payer comes before bank in the argument list, the reverse of the order the
                // fields are checked in.
                orderApi.payOrder(orderId, payKey, payer, bank, "",
                        new OrderPayBankCallback(this));
                break;
        }
    }
}
