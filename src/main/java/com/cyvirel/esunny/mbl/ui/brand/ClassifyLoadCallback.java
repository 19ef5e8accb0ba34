/*
 * Handles the catalog reply for ClassifyFragment. It dismisses progress, shows a network error on
 * null, and on status "0" passes entity.data to the adapter as groups. Other statuses show the
 * reply's error message, and an expired login ends silently here.
 */
package com.cyvirel.esunny.mbl.ui.brand;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.ResClassifyEntity;

final class ClassifyLoadCallback implements ObjectCallback {
	final ClassifyFragment classifyFragment;

	ClassifyLoadCallback(final ClassifyFragment classifyFragment) {
		super();
		this.classifyFragment = classifyFragment;
	}

	@Override
	public final void onResult(final Object result) {
		classifyFragment.dismissProgress();
		if (result == null) {
			classifyFragment.showErrorDialog(classifyFragment
					.getString(R.string.common_neterror));
		} else {
			final ResClassifyEntity entity = (ResClassifyEntity) result;
			if (!ClassifyFragment.isLoginExpired(entity)) {
				if ("0".equals(entity.status)) {
					classifyFragment.classifyAdapter.setGroups(entity.data);
				} else {
					classifyFragment.showErrorDialog(entity.getErrorMsg());
				}
			}
		}
	}
}
