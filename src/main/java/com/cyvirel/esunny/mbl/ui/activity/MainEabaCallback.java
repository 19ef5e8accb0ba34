/*
 * Completes the department switch in MainActivity once an EabaC entry is picked. It passes the
 * picked department's id and number with the entry's cno, then closes customerPicker; no ccode is
 * stored.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import com.cyvirel.esunny.mbl.entity.LoginEntity.PDept;
import com.cyvirel.esunny.mbl.entity.LoginEntity.PDept.EabaC;
import com.cyvirel.esunny.mbl.ui.listener.AddressPickerListener;

class MainEabaCallback implements AddressPickerListener {

	final MainActivity activity;

	MainEabaCallback(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSelected() {
		PDept dept = (PDept) activity.platformPicker.getSelectedValue();
		EabaC eaba = (EabaC) activity.customerPicker.getSelectedValue();
		activity.switchDept(dept.deptId, dept.deptno, eaba.cno);
		activity.customerPicker.dismiss();
	}

}
