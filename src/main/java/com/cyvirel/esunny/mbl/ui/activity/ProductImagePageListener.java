/*
 * Keeps the image counter in step with the product image pager. On each page selection it shows
 * the 1-based position over the adapter's count, so index 2 of 4 images reads "3/4".
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.support.v4.view.ViewPager;

final class ProductImagePageListener implements ViewPager.OnPageChangeListener {

    ProductImagePageListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int index) {
        activity.viewPicView.setText(new StringBuilder(String.valueOf(index + 1)).append("/").append(activity.imageAdapter.getCount()).toString());
    }

    final ProductDetailActivity activity;
}
