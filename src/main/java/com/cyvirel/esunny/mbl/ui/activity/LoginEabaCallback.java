/*
 * Finishes the login choice once an EabaC entry is picked in customerPicker. It stores that
 * entry's ccode and switches to the department picked in platformPicker, then closes
 * customerPicker.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import com.cyvirel.esunny.mbl.entity.LoginEntity.PDept;
import com.cyvirel.esunny.mbl.entity.LoginEntity.PDept.EabaC;
import com.cyvirel.esunny.mbl.ui.listener.AddressPickerListener;

class LoginEabaCallback implements AddressPickerListener {

	final LoginActivity activity;

	LoginEabaCallback(final LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSelected() {
		PDept dept = (PDept) activity.platformPicker.getSelectedValue();
		EabaC eaba = (EabaC) activity.customerPicker.getSelectedValue();
		activity.mConfigDao.saveEaCode(eaba.ccode);
		// cno is passed here, where the one-entry path passes -1.
		activity.switchDept(dept.deptId, dept.deptno, eaba.cno);
		activity.customerPicker.dismiss();
	}

}
