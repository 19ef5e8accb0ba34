/*
 * Handles the login response for LoginActivity. On status "0" it saves the login info, account and
 * password. It then either switches straight to the only department or lists the departments in
 * platformPicker for the user to choose. Status "89" opens VerifyActivity with the account and
 * toasts the server's message. Other statuses show that message in a dialog, and null data toasts
 * a network error.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.content.Intent;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.LoginEntity;
import com.cyvirel.esunny.mbl.entity.LoginEntity.PDept;
import com.cyvirel.esunny.mbl.ui.model.UnitOption;
import com.cyvirel.esunny.mbl.util.ToastUtils;

import java.util.ArrayList;

class LoginResultCallback implements ObjectCallback {

	final LoginActivity activity;

	private final String account;
	private final String password;

	LoginResultCallback(final LoginActivity activity, final String account,
			final String password) {
		this.activity = activity;
		this.account = account;
		this.password = password;
	}

	@Override
	public void onResult(Object result) {
		activity.hideLoadingDialog();
		if (result == null) {
			ToastUtils.showNetError(activity.mContext);
		} else {
			final LoginEntity response = (LoginEntity) result;
			if ("0".equals(response.status)) {
				ToastUtils.showLong(activity.mContext, "登录成功");
				activity.mConfigDao.saveLoginInfo(response);
				activity.mConfigDao.saveAccount(account);
				activity.mConfigDao.savePassword(password);

				// When isSingleDeptAndSingleEabaC holds, the first department is used directly. A
				// null or empty pdeptList returns with the credentials saved but no switch.
				if (response.isSingleDeptAndSingleEabaC()) {
					if (response.pdeptList == null
							|| response.pdeptList.isEmpty()) {
						return;
					}
					int deptId = response.pdeptList.get(0).deptId;
					int deptno = response.pdeptList.get(0).deptno;
					final PDept dept = response.pdeptList.get(0);
					activity.mConfigDao.saveEaCode(dept.eabacVOList == null || dept.eabacVOList.isEmpty()
							? null : dept.eabacVOList.get(0).ccode);
					// -1 is passed as the cno, the same value used when a department has at most
					// one EabaC entry.
					activity.switchDept(deptId, deptno, -1);
				} else {
					ArrayList<UnitOption> departments = new ArrayList<UnitOption>();
					for (PDept dept : response.pdeptList) {
						departments.add(new UnitOption(dept.dname, dept));
					}
					activity.platformPicker.setItems(departments);
					activity.platformPicker.show();
				}
			} else if ("89".equals(response.status)) {
				activity.startAnimActivity(new Intent(activity.mContext,
						VerifyActivity.class).putExtra("forget_pwd_account",
						account));
				ToastUtils.showLong(activity.mContext, response.getErrorMsg());
			} else {
				activity.showDialog(response.getErrorMsg());
			}
		}
	}
}
