/*
 * Toggles one brand when clicked by delegating to BrandFragment, which shows progress and sends
 * the add or remove request.
 */
package com.cyvirel.esunny.mbl.ui.brand;

import android.view.View;

import com.cyvirel.esunny.mbl.entity.ResBrandEntity.BrandEntity;

public final class BrandClickListener implements View.OnClickListener {
	final BrandFragment brandFragment;
	private BrandEntity brand;

	public BrandClickListener(final BrandFragment brandFragment, final BrandEntity brand) {
		super();
		this.brandFragment = brandFragment;
		this.brand = brand;
	}

	@Override
	public final void onClick(final View v) {
		// A mark of exactly "0" adds the brand by brandid; any other value, null included, removes
		// it using bbrandid.
		if ("0".equals(brand.isinusermark)) {
			brandFragment.addUserBrand(brand.brandid);
		} else {
			brandFragment.removeUserBrand(brand.bbrandid);
		}
	}
}
