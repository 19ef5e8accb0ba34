/*
 * Scrolls the brand list to the first row under the letter touched on the side bar.
 */
package com.cyvirel.esunny.mbl.ui.brand;

import com.cyvirel.esunny.mbl.ui.custom.sortlist.LetterChangeListener;

final class BrandSideBarListener implements LetterChangeListener {
	final BrandFragment brandFragment;

	BrandSideBarListener(final BrandFragment brandFragment) {
		super();
		this.brandFragment = brandFragment;
	}

	@Override
	public final void onTouchingLetterChanged(final String s) {
		// 该字母首次出现的位置
		if (brandFragment.brandAdapter.getCount() > 0) {
			final int position = brandFragment.brandAdapter
					.getPositionForSection(s.charAt(0));
			if (position != -1) {
				brandFragment.brandList.setSelection(position);
			}
		}
	}
}
