/*
 * Checks the SMS code sent to an account as the step before resetting its password. onCreate takes
 * the account from the Intent, shows it and creates a countdown helper. The resend button asks
 * LoginController for a new code, and the right title-bar button submits the typed code. Both
 * requests run under a loading dialog with a callback that receives this activity. onDestroy
 * cancels the countdown.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.LoginController;
import com.cyvirel.esunny.mbl.util.ToastUtils;

/**
 * <p>短信验证码</p>
 */
public class VerifyActivity extends BaseActivity{
    /**
     * <p>本地控件</p>
     * EditText：输入验证码
     * Button：重获验证码
     * String：账户信息（手机或者电话）
     * LoginController：账户登陆信息
     * VerifyCountDownTimer：发送验证码计时器
     */
    private EditText codeInput;
    Button sendCodeButton;
    String account;
    private LoginController accountService;
    VerifyCountDownTimer countDown;

    /**
     * <p>界面动态变化</p>
     * @param view
     */
    @Override
    public void onClick(View view){
        super.onClick(view);
        switch (view.getId()) {
            // sendCodeButton is the only view given a listener in this class. The title-bar case
            // below is reached only if initTitleBarForBoth routes its right button to this
            // onClick.
            case R.id.btn_pwd_code://重发验证码
                showLoadingDialog("正在发送...");
                accountService.sendMobileCode(account, new VerifyCodeSendCallback(this));
                break;
            case R.id.rl_title_bar_right://确认验证码并转到重设密码界面
                String verifyCode = codeInput.getText().toString();
                // An empty code stops here with a toast, and nothing is sent.
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtils.showLong(mContext, "请输入手机验证码");
                    return;
                }
                showLoadingDialog("正在验证短信...");
                accountService.verifyCode(account, verifyCode, new VerifyToResetPwdCallback(this));
                break;
            default:
                break;
        }
    }

    /**
     * 初始化验证短信页面
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify);
        accountService = new LoginController();
        account = getIntent().getStringExtra("forget_pwd_account");
        initTitleBarForBoth("验证短信","下一步");
        codeInput = (EditText) findViewById(R.id.et_password);
        sendCodeButton = (Button) findViewById(R.id.btn_pwd_code);
        // The timer is created but not started in this class. onDestroy cancels it before calling
        // the base class.
        countDown=new VerifyCountDownTimer(this);
        ((TextView) findViewById(R.id.tv_pwd_account)).setText(account);
        sendCodeButton.setOnClickListener(this);
    }

    /**
     * 取消计时器
     */
    @Override
    protected void onDestroy(){
        if (countDown != null) {
            countDown.cancel();
        }
        super.onDestroy();
    }
}
