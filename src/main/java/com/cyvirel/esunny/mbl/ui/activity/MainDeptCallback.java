/*
 * Reacts to a department choice in MainActivity's platformPicker. A department with zero or one
 * EabaC entry switches at once with -1 as cno. A department with more entries fills customerPicker
 * with them, labelled by cnames, and shows it. platformPicker is dismissed in both cases.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import com.cyvirel.esunny.mbl.entity.LoginEntity.PDept;
import com.cyvirel.esunny.mbl.entity.LoginEntity.PDept.EabaC;
import com.cyvirel.esunny.mbl.ui.listener.AddressPickerListener;
import com.cyvirel.esunny.mbl.ui.model.UnitOption;

import java.util.ArrayList;

class MainDeptCallback implements AddressPickerListener {

	final MainActivity activity;

	MainDeptCallback(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSelected() {
		PDept dept = (PDept) activity.platformPicker.getSelectedValue();
		if (dept.eabacVOList == null || dept.eabacVOList.isEmpty()
				|| dept.eabacVOList.size() == 1) {
			// Unlike the login flow, no ccode is saved on this path.
			activity.switchDept(dept.deptId, dept.deptno, -1);
		} else {
			final ArrayList<UnitOption> eabaPairs = new ArrayList<UnitOption>();
			for (EabaC eaba : dept.eabacVOList) {
				eabaPairs.add(new UnitOption(eaba.cnames, eaba));
			}
			activity.customerPicker.setItems(eabaPairs);
			activity.customerPicker.show();
		}
		activity.platformPicker.dismiss();
	}

}
