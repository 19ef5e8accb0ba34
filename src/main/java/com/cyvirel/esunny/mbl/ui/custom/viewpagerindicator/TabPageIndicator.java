/*
 * Fills a horizontal strip with one equal-width text tab per page title of the pager's adapter and
 * keeps one tab marked. setCurrentTab sets every tab's selected state and colour and stores the
 * index; dispatchDraw then draws a 3dp underline below that tab. setCurrentTab is reached both
 * from page changes and from tab taps.
 */
package com.cyvirel.esunny.mbl.ui.custom.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A strip of tabs for a ViewPager: one tab per page title of the pager's adapter. Tapping a tab
 * shows its page; the tab of the current page is marked (selected state, colour, underline) and
 * follows page changes.
 */
public class TabPageIndicator extends LinearLayout {

	private static final int COLOR_SELECTED = 0xFF01A8EE;

	private static final int COLOR_NORMAL = 0xFF666666;

	private ViewPager viewPager;

	/**
	 * Stays -1 until a pager is set; no underline is drawn for an index outside the tabs.
	 */
	private int selectedIndex = -1;

	private final Paint linePaint = new Paint();

	public TabPageIndicator(Context context) {
		this(context, null);
	}

	public TabPageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setWillNotDraw(false);
		linePaint.setColor(COLOR_SELECTED);
	}

	public void setViewPager(ViewPager pager) {
		viewPager = pager;
		// setOnPageChangeListener replaces any listener already set on the pager.
		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				setCurrentTab(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		// Tabs are rebuilt on each call, and a pager without an adapter gives none.
		removeAllViews();
		PagerAdapter adapter = pager.getAdapter();
		int count = adapter != null ? adapter.getCount() : 0;
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
				getResources().getDisplayMetrics());
		for (int i = 0; i < count; i++) {
			final int index = i;
			CharSequence title = adapter.getPageTitle(i);
			TextView tab = new TextView(getContext());
			tab.setText(title != null ? title : "");
			tab.setGravity(Gravity.CENTER);
			tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			tab.setPadding(padding, padding, padding, padding);
			tab.setClickable(true);
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					viewPager.setCurrentItem(index);
					// Marks the tab at once rather than waiting for onPageSelected, which then
					// sets the same index again.
					setCurrentTab(index);
				}
			});
			// A width of 0 with weight 1 splits the strip's width equally, so three tabs on 360 px
			// get 120 px each.
			addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
		}
		selectedIndex = -1;
		setCurrentTab(pager.getCurrentItem());
	}

	private void setCurrentTab(int index) {
		selectedIndex = index;
		for (int i = 0; i < getChildCount(); i++) {
			TextView tab = (TextView) getChildAt(i);
			tab.setSelected(i == index);
			tab.setTextColor(i == index ? COLOR_SELECTED : COLOR_NORMAL);
		}
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (selectedIndex >= 0 && selectedIndex < getChildCount()) {
			View tab = getChildAt(selectedIndex);
			float lineHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
					getResources().getDisplayMetrics());
			// Drawn after the children, so it lies over them: it runs from the tab's left edge to
			// its right edge across the strip's bottom 3dp.
			canvas.drawRect(tab.getLeft(), getHeight() - lineHeight, tab.getRight(), getHeight(), linePaint);
		}
	}
}
