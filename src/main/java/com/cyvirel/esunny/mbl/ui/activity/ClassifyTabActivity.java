/*
 * Shows categories as tabs: a ViewPager fed by CategoryPagerAdapter over the support fragment
 * manager, with a TabPageIndicator bound to the pager.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.ui.adapter.CategoryPagerAdapter;
import com.cyvirel.esunny.mbl.ui.custom.viewpagerindicator.TabPageIndicator;

public class ClassifyTabActivity extends BaseActivity {


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_classify_bar);
		
		 initTitleBarForLeft("分类");

		CategoryPagerAdapter adapter = new CategoryPagerAdapter(
				getSupportFragmentManager());

		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(adapter);
		// Keeps one page on each side of the visible page alive, which is also the ViewPager
		// minimum.
		pager.setOffscreenPageLimit(1);

		TabPageIndicator indicator = (TabPageIndicator)findViewById(R.id.indicator);
		// Bound after the pager has its adapter, so the pages already exist when the indicator is
		// attached.
		indicator.setViewPager(pager);
	}

}
