/*
 * Rewrites the photo indicator as the one-based position, a slash and the adapter's photo count
 * whenever the pager settles on a page; scroll and state events are ignored.
 */
package com.cyvirel.esunny.mbl.ui.activity.center;

import android.support.v4.view.ViewPager;

final class PageIndicatorListener implements ViewPager.OnPageChangeListener {

    final CenterProductDetailActivity activity;

    PageIndicatorListener(CenterProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageSelected(int position) {
        // position is zero-based, so the third of five photos (position 2) shows "3/5".
        this.activity.pageIndicator.setText(
                new StringBuilder(String.valueOf(position + 1))
                        .append("/")
                        .append(this.activity.pagerAdapter.getCount())
                        .toString()
        );
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }
}
