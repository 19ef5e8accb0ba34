/*
 * Keeps the image counter in step with the detail pager by writing the 1-based page number over
 * the adapter's image count; selecting index 2 of five images shows "3/5".
 */
package com.cyvirel.esunny.mbl.ui.activity.nearby;

import android.support.v4.view.ViewPager;

final class PagerPageChangeListener implements ViewPager.OnPageChangeListener {
	final NearbyProductDetailActivity activity;
	PagerPageChangeListener(NearbyProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int index) {
		activity.pageIndicator.setText((index + 1) + "/" + activity.imageAdapter.getCount());
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
