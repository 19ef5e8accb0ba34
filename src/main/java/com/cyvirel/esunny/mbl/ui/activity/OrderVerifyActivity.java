/*
 * Confirms an order with an SMS code. onCreate reads the order id from the Intent, shows the
 * logged-in user's phone number and creates a countdown helper. The resend button asks OrderApi to
 * send a code, and the confirm button submits the typed code. Each request runs behind a loading
 * dialog, with a callback that is given this activity. onDestroy cancels the countdown before the
 * base class tears down.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.OrderApi;

/**
 * <p>订单验证</p>
 */
public class OrderVerifyActivity extends BaseActivity{
    /**
     * <p>本地变量</p>
     * EditText：输入验证码
     * Button：重获验证码
     * String：验证订单的id
     * OrderApi：订单网络访问接口
     * OrderVerifyCountDown：短信验证计时器
     */
    private EditText codeInput;
    /**
     * This field and countDown are package-private, so other classes in this package can read
     * them. The countdown and the callbacks are built with this activity as their argument.
     */
    Button sendCodeButton;
    private String verifyOrderId;
    private OrderApi orderService;
    OrderVerifyCountDown countDown;

    /**
     * <p>点击响应</p>
     * <p>重获验证码</p>
     * <p>确定，提交验证码</p>
     * @param view
     */
    @Override
    public void onClick(View view){
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_pwd_code:
                sendCode(verifyOrderId);
                break;
            case R.id.btn_verify_order:
                String code = codeInput.getText().toString();
                // An empty code stops here with a toast. No request is sent and no loading dialog
                // is shown.
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                commitVerifyOrder(verifyOrderId, code);
                break;
            default:
                break;
        }
    }

    /**
     * <p>初始化数据</p>
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_verify);
        orderService = new OrderApi();
        verifyOrderId = getIntent().getStringExtra("verify_commit_order_id");
        initTitleBarForLeft("订单验证");
        codeInput = (EditText) findViewById(R.id.et_verify_code);
        sendCodeButton = (Button) findViewById(R.id.btn_pwd_code);
        // The countdown is only created here. Nothing in this class starts it, and onDestroy
        // cancels it if it exists.
        countDown = new OrderVerifyCountDown(this);
        String tel = mConfigDao.getLoginInfo().mtel;
        ((TextView) findViewById(R.id.tv_order_verify_tel)).setText(tel);
        sendCodeButton.setOnClickListener(this);
        findViewById(R.id.btn_verify_order).setOnClickListener(this);
    }

    @Override
    protected void onDestroy(){
        if (countDown != null) {
            countDown.cancel();
        }
        super.onDestroy();
    }

    /**
     * <p>发送验证码</p>
     * @param orderId
     */
    private void sendCode(String orderId){
        // The loading dialog opens before the request is made. Nothing in this class closes it, so
        // that is left to the callback holding this activity.
        showLoadingDialog(null);
        orderService.sendOrderCode(orderId, new OrderVerifyCodeCallback(this));
    }

    /**
     * 提交验证码
     */
    private void commitVerifyOrder(String orderId, String verifyCode){
        showLoadingDialog(null);
        orderService.confirmCode(orderId, verifyCode, new OrderVerifySubmitCallback(this));
    }
}
