/*
 * Asks the server whether an entered account name exists, as the first step of password recovery.
 * Tapping the title bar's right button with an empty field only shows a toast. Otherwise a loading
 * dialog opens and verifyAccountName runs with a ForgetPwdVerifyCallback that holds this activity
 * and the name.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.LoginController;
import com.cyvirel.esunny.mbl.util.ToastUtils;

public class ForgetPwdActivity extends BaseActivity {

    private EditText accountEdit;

    private LoginController accountApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);

        accountApi = new LoginController();

        initTitleBarForBoth("忘记密码", "下一步");
        accountEdit = (EditText) findViewById(R.id.et_login_account);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.rl_title_bar_right:
                // The field is read on each tap, so the check uses its current text. Whitespace
                // alone counts as input, because TextUtils.isEmpty rejects only null or
                // zero-length text.
                final String accountName = accountEdit.getText().toString();
                if (TextUtils.isEmpty(accountName)) {
                    ToastUtils.showLong(mContext, "请输入用户名");
                } else {
                    showLoadingDialog("正在验证账号...");
                    accountApi.verifyAccountName(accountName, new ForgetPwdVerifyCallback(this, accountName));
                }
                break;

            default:
                break;
        }
    }

}
