/*
 * Signs a user in from account and password fields and offers two pickers, one for a platform and
 * one for a customer. Login goes through LoginController with LoginResultCallback. The pickers
 * report choices to LoginDeptCallback and LoginEabaCallback, and switchDept sends the dept and
 * customer ids with LoginDeptSelectCallback. Saved credentials from mConfigDao fill in the fields,
 * and an upgrade check starts on each creation.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.LoginController;
import com.cyvirel.esunny.mbl.api.UpgradeController;
import com.cyvirel.esunny.mbl.core.net.ServerConfig;
import com.cyvirel.esunny.mbl.ui.custom.mine.UnitListDialog;
import com.cyvirel.esunny.mbl.util.AppUtils;
import com.cyvirel.esunny.mbl.util.ToastUtils;

public class LoginActivity extends BaseActivity {

    LoginController accountApi;

    private EditText accountEdit, passwordEdit;
    private CheckBox savePasswordBox;

    UnitListDialog platformPicker, customerPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        accountApi = new LoginController();

        accountEdit = (EditText) findViewById(R.id.et_login_account);
        passwordEdit = (EditText) findViewById(R.id.et_password);
        savePasswordBox = (CheckBox) findViewById(R.id.checkbox_save);

        platformPicker = new UnitListDialog(mContext, "请选择平台");
        platformPicker.disableOutsideCancel();
        customerPicker = new UnitListDialog(mContext, "请选择客户");
        customerPicker.disableOutsideCancel();

        // The checkbox mirrors the stored save flag, and the fields are filled in only when that
        // flag is on.
        savePasswordBox.setChecked(mConfigDao.isSaveAccount());
        if (mConfigDao.isSaveAccount()) {
            accountEdit.setText(mConfigDao.getAccount());
            passwordEdit.setText(mConfigDao.getPassword());
        }

        // The debug label is visible only when ServerConfig.isDebug() is true; otherwise it takes
        // no space.
        findViewById(R.id.tv_login_debug).setVisibility(ServerConfig.isDebug() ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.tv_login_forget_pwd).setOnClickListener(this);
        findViewById(R.id.tv_login_tel).setOnClickListener(this);

        platformPicker.setSelectionListener(new LoginDeptCallback(this));
        customerPicker.setSelectionListener(new LoginEabaCallback(this));

        // Runs on every onCreate, including when the activity is re-created after a configuration
        // change.
        new UpgradeController().checkUpgrade();
    }

    // Sends the chosen dept and customer ids to the server
    void switchDept(int deptId, int deptNo, int eabaId) {
        showLoadingDialog(null);
        // Ids go out as decimal strings, so 12 becomes "12". deptId and deptNo stay ints for the
        // callback.
        accountApi.selectDept(String.valueOf(deptId), String.valueOf(eabaId), new LoginDeptSelectCallback(this, deptId, deptNo));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.tv_login_tel:
                AppUtils.dialPhone(mContext, HOT_LINE);
                break;

            case R.id.tv_login_forget_pwd:
                startAnimActivity(ForgetPwdActivity.class);
                break;

            case R.id.btn_login:
                final String accountName = accountEdit.getText().toString();
                final String password = passwordEdit.getText().toString();
                if (TextUtils.isEmpty(accountName)) {
                    ToastUtils.showLong(mContext, "请输入用户名");
                } else if (TextUtils.isEmpty(password)) {
                    ToastUtils.showLong(mContext, "请输入密码");
                } else {
                    // The save choice is stored before the request goes out, so it is kept
                    // whatever the login result is.
                    mConfigDao.setSaveAccount(savePasswordBox.isChecked());
                    showLoadingDialog("正在登录...");
                    // The account and password are passed to the callback together with this
                    // activity.
                    accountApi.login(accountName, password,
                            new LoginResultCallback(this, accountName, password));
                }
                break;

            default:
                break;
        }
    }

}
