package com.cyvirel.esunny.mbl.ui.activity;

import com.cyvirel.esunny.mbl.entity.LoginEntity.PDept;
import com.cyvirel.esunny.mbl.entity.LoginEntity.PDept.EabaC;
import com.cyvirel.esunny.mbl.ui.picker.AddressPickerListener;

/**
 * Unit picker handler. The dept is read back from the platform picker, so its selection must still
 * be the dept chosen before.
 */
class LoginEabaCallback implements AddressPickerListener {

	final LoginActivity activity;

	LoginEabaCallback(final LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSelected() {
		PDept dept = (PDept) activity.platformPicker.getSelectedItem();
		EabaC eaba = (EabaC) activity.customerPicker.getSelectedItem();
		// The company code is saved before login completes.
		activity.mConfigDao.saveCompanyCode(eaba.ccode);
		LoginActivity.completeLogin(activity, dept.deptId, dept.deptno, eaba.cno);
		activity.customerPicker.dismissPicker();
	}

}
