/*
 * Runs after the server confirms a department switch. It stores the full name and the department
 * id and number, starts MainActivity again, posts a HomeRefreshEvent and finishes this instance.
 * Null data, an expired cookie or a non-"0" status ends in an error dialog and nothing is saved.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.content.Intent;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.DeptSelectEntity;
import com.cyvirel.esunny.mbl.ui.event.HomeRefreshEvent;

class MainDeptSelectCallback implements ObjectCallback {

	final MainActivity activity;

	private final int deptId;
	private final int deptNo;

	MainDeptSelectCallback(final MainActivity activity, final int deptId,
			final int deptNo) {
		this.activity = activity;
		this.deptId = deptId;
		this.deptNo = deptNo;
	}

	@Override
	public void onResult(Object data) {
		activity.hideLoadingDialog();
		if (data == null) {
			activity.showDialog(activity.getString(R.string.common_neterror));
			return;
		}
		DeptSelectEntity res = (DeptSelectEntity) data;
		if (activity.isCookieInvalid(res) || !"0".equals(res.status)) {
			activity.showDialog(res.getErrorMsg());
			return;
		}
		activity.mConfigDao.saveFullname(res.cname);
		activity.mConfigDao.saveDeptId(String.valueOf(deptId));
		activity.mConfigDao.saveDeptNo(String.valueOf(deptNo));
		activity.startActivity(new Intent(activity.mContext, MainActivity.class));
		// Posted after the new activity is started and before this one finishes.
		activity.post(new HomeRefreshEvent());
		activity.finish();
	}

}
