/*
 * Handles the reply to BrandFragment.addUserBrand. It dismisses progress first, shows a network
 * error when the result is null, and on status "0" marks the brand in the adapter using the
 * brandid and bbrandid from the reply.
 */
package com.cyvirel.esunny.mbl.ui.brand;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.ResBrandLikeEntity;

final class BrandLikeCallback implements ObjectCallback {
	final BrandFragment brandFragment;

	BrandLikeCallback(final BrandFragment brandFragment) {
		super();
		this.brandFragment = brandFragment;
	}

	@Override
	public final void onResult(final Object result) {
		brandFragment.dismissProgress();
		if (result == null) {
			brandFragment.showErrorDialog(brandFragment
					.getString(R.string.common_neterror));
		} else {
			final ResBrandLikeEntity entity = (ResBrandLikeEntity) result;
			// An expired login skips both the marking and the error dialog.
			if (!BrandFragment.isLoginExpired(entity)) {
				if ("0".equals(entity.status)) {
					brandFragment.brandAdapter.markBrand(entity.brandid,
							entity.bbrandid);
				} else {
					brandFragment.showErrorDialog(entity.getErrorMsg());
				}
			}
		}
	}
}
