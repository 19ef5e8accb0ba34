/*
 * Hosts the return screens as swipeable tabs: a RetOrderPagerAdapter supplies the pages, a
 * TabPageIndicator shows their titles, and the title bar's right button opens RetProductActivity
 * to start a new return.
 */
package com.cyvirel.esunny.mbl.ui.activity.ret;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.ui.activity.BaseActivity;
import com.cyvirel.esunny.mbl.ui.custom.viewpagerindicator.TabPageIndicator;
import com.cyvirel.esunny.mbl.ui.ret.product.RetOrderPagerAdapter;

public class RetTabActivity extends BaseActivity {

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_bar);
        
        initTitleBarForBoth("退货", "新增退货");
        
        RetOrderPagerAdapter pagerAdapter = new RetOrderPagerAdapter(getSupportFragmentManager());
		ViewPager mPager = (ViewPager) findViewById(R.id.pager);
		mPager.setAdapter(pagerAdapter);
		// Keeps one page on each side of the current tab alive.
		mPager.setOffscreenPageLimit(1);
		TabPageIndicator mIndicator = (TabPageIndicator) findViewById(R.id.indicator);
		mIndicator.setViewPager(mPager);
		
    }
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.rl_title_bar_right: {
			startAnimActivity(RetProductActivity.class);
			break;
		} 
		}
	}
}
