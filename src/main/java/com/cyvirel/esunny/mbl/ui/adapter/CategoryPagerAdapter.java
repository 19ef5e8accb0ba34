/*
 * Supplies the two tabs of the category screen to a ViewPager: a ClassifyFragment and a
 * BrandFragment, with their titles.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.cyvirel.esunny.mbl.ui.shop.BaseFragment;
import com.cyvirel.esunny.mbl.ui.brand.BrandFragment;
import com.cyvirel.esunny.mbl.ui.brand.ClassifyFragment;

/**
 * 分类适配器
 */
public final class CategoryPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Its length sets the page count, and its order must match the cases in getItem.
     */
    private static final String[] tabTitles = new String[] { "类目", "品牌" };

    public CategoryPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {

        return tabTitles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Creates a fresh fragment on each call; positions other than 0 and 1 return null.
        BaseFragment fragment = null;

        switch (position) {
        // 类目
        case 0:
            fragment = new ClassifyFragment();
            break;
        // 品牌
        case 1:
            fragment = new BrandFragment();
            break;
        default:
            break;
        }

        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // The modulo keeps the index in range: position 3 gives 3 % 2 = 1, "品牌".
        return tabTitles[position % tabTitles.length];
    }
}
