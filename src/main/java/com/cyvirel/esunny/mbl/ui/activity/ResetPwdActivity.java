/*
 * Sets a new password for an account at the end of the forgotten-password flow. onCreate takes the
 * account from the Intent and binds the two password fields. Pressing the reset button checks the
 * two entries. If they match, it calls LoginController.changePassword with a callback that
 * receives this activity.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.LoginController;
import com.cyvirel.esunny.mbl.util.ToastUtils;

/**
 * <p>忘记密码，重置页面</p>
 */
public class ResetPwdActivity extends BaseActivity{
    /**
     * <p>本地控件</p>
     * EditText：输入重置的密码，确认密码
     * String：账户
     * LoginController：登录控制器
     */
    private EditText newPwdInput;
    private EditText confirmPwdInput;
    private String account;
    private LoginController accountService;

    /**
     * <p>界面动态变化</p>
     * @param view
     */
    @Override
    public void onClick(View view){
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_reset_pwd:
                String password = newPwdInput.getText().toString();
                String confirm = confirmPwdInput.getText().toString();
                // The empty check runs first, so two empty fields get the "enter new password"
                // toast rather than the mismatch one. The match is exact, so case and spaces
                // count.
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showLong(mContext, "请输入新密码");
                    return;
                }
                if (!password.equals(confirm)) {
                    ToastUtils.showLong(mContext, "密码输入不一致");
                    return;
                }
                showLoadingDialog("正在重置密码...");
                // At this point confirm equals password, so sending confirm sends the new
                // password.
                accountService.changePassword(account, confirm, new ResetPwdResponseCallback(this));
                break;
            default:
                break;
        }
    }

    /**
     * <p>页面信息初始化</p>
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pwd);
        accountService = new LoginController();
        account = getIntent().getStringExtra("forget_pwd_account");
        initTitleBarForLeft(R.string.pwd_reset);
        newPwdInput = (EditText) findViewById(R.id.et_new_pwd);
        confirmPwdInput = (EditText) findViewById(R.id.et_pwd_conirm);
        findViewById(R.id.btn_reset_pwd).setOnClickListener(this);
    }

    @Override
    protected void onDestroy(){
        // This only calls through to the base class. There is no timer here to cancel.
        super.onDestroy();
    }
}
