/*
 * Completes login after the server accepts a department switch. It stores the returned full name
 * and the department id and number as strings, then opens MainActivity and finishes LoginActivity.
 * Null data shows a network error.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.content.Intent;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.DeptSelectEntity;

class LoginDeptSelectCallback implements ObjectCallback {

	final LoginActivity activity;

	private final int deptId;
	private final int deptNo;

	LoginDeptSelectCallback(final LoginActivity activity, final int deptId,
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
		// An expired cookie and a non-"0" status both fall through to the error dialog; no
		// cookie-timeout tips are shown here.
		if (!activity.isCookieInvalid(res) && "0".equals(res.status)) {
			activity.mConfigDao.saveFullname(res.cname);
			// The ids saved are the ones passed to the constructor, not values from the response.
			activity.mConfigDao.saveDeptId(String.valueOf(deptId));
			activity.mConfigDao.saveDeptNo(String.valueOf(deptNo));
			activity.startActivity(new Intent(activity.mContext,
					MainActivity.class));
			activity.finish();
			return;
		}
		activity.showDialog(res.getErrorMsg());
	}
}
