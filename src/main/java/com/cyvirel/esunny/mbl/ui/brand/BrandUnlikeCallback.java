/*
 * Handles the reply to BrandFragment.removeUserBrand. The reply is read only as a BaseResEntity,
 * so the bbrandid sent with the request is kept here and used to unmark that brand on status "0".
 * A null result or any other status shows an error dialog, and an expired login does nothing
 * further.
 */
package com.cyvirel.esunny.mbl.ui.brand;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

final class BrandUnlikeCallback implements ObjectCallback {
	final BrandFragment brandFragment;
	private final String bbrandid;

	BrandUnlikeCallback(final BrandFragment brandFragment, final String bbrandid) {
		super();
		this.brandFragment = brandFragment;
		this.bbrandid = bbrandid;
	}

	@Override
	public final void onResult(final Object result) {
		brandFragment.dismissProgress();
		if (result == null) {
			brandFragment.showErrorDialog(brandFragment
					.getString(R.string.common_neterror));
		} else {
			final BaseResEntity entity = (BaseResEntity) result;
			if (!BrandFragment.isLoginExpired(entity)) {
				if ("0".equals(entity.status)) {
					brandFragment.brandAdapter.unmarkBrand(bbrandid);
				} else {
					brandFragment.showErrorDialog(entity.getErrorMsg());
				}
			}
		}
	}
}
