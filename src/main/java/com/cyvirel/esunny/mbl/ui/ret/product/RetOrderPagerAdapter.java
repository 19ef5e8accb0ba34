/*
 * Supplies the two pages of the return orders screen, one fragment per tab, with titles taken from
 * TITLES.
 */
package com.cyvirel.esunny.mbl.ui.ret.product;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.cyvirel.esunny.mbl.ui.shop.BaseFragment;
import com.cyvirel.esunny.mbl.ui.product.handlers.RetOrderFragment;
import com.cyvirel.esunny.mbl.ui.product.handlers.RetTodoFragment;

/**
 * 退货订单适配器
 */
public final class RetOrderPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The order here sets both the page count and the tab titles, and matches the cases in
     * getItem.
     */
    private final static String[] TITLES  = new String[] { "已退货", "待退货" };

    public RetOrderPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built each time the pager asks; a position other than 0 or 1 yields
        // null.
        BaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = new RetOrderFragment();
                break;
            case 1:
                fragment = new RetTodoFragment();
                break;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position % TITLES.length];
    }
}
