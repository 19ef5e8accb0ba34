package com.cyvirel.esunny.mbl.ui.activity;

import com.cyvirel.esunny.mbl.entity.LoginEntity.PDept;
import com.cyvirel.esunny.mbl.entity.LoginEntity.PDept.EabaC;
import com.cyvirel.esunny.mbl.ui.listener.AddressPickerListener;
import com.cyvirel.esunny.mbl.ui.model.UnitOption;

import java.util.ArrayList;

/**
 * Platform picker handler during login.
 */
class LoginDeptCallback implements AddressPickerListener {

	final LoginActivity activity;

	LoginDeptCallback(final LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSelected() {
		PDept dept = (PDept) activity.platformPicker.getSelectedValue();
		// With at most one unit, login completes at once with -1 as the unit number and the first
		// unit's company code (none without units). With more units, the unit picker opens.
		if (dept.eabacVOList == null || dept.eabacVOList.isEmpty()
				|| dept.eabacVOList.size() == 1) {
			activity.mConfigDao.saveEaCode(dept.eabacVOList == null || dept.eabacVOList.isEmpty()
					? null : dept.eabacVOList.get(0).ccode);
			activity.switchDept(dept.deptId, dept.deptno, -1);
		} else {
			final ArrayList<UnitOption> eabaPairs = new ArrayList<UnitOption>();
			for (EabaC eaba : dept.eabacVOList) {
				eabaPairs.add(new UnitOption(eaba.cnames, eaba));
			}
			activity.customerPicker.setItems(eabaPairs);
			activity.customerPicker.show();
		}
		// The platform picker closes in both branches.
		activity.platformPicker.dismiss();
	}
}
