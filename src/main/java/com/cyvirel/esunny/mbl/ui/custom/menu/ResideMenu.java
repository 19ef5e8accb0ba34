package com.cyvirel.esunny.mbl.ui.custom.menu;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * A side menu. {@link #attachToActivity} moves the activity's content view into this layout and
 * puts the layout in the window, so touches given to {@link #dispatchTouchEvent} reach the content
 * as usual. Opening the menu shows the item panel (with the menu background) on the left and moves
 * the content, scaled by the scale value, to the right; while it is open a tap on the content
 * closes it. A swipe to the right on the content opens it too, unless that direction is disabled.
 * Only a left menu exists.
 */
public class ResideMenu extends FrameLayout {

	public static final int DIRECTION_LEFT = 0;

	public static final int DIRECTION_RIGHT = 1;

	/** Part of the width the content is moved to the right while the menu is open. */
	private static final float CONTENT_SHIFT = 0.6f;

	private final FrameLayout menuLayer;

	private final LinearLayout leftItems;

	private View contentView;

	private MenuListener menuListener;

	private float scaleValue = 0.5f;

	private boolean opened;

	private final boolean[] swipeDisabled = new boolean[2];

	private final int touchSlop;

	private float downX, downY;

	private boolean closeOnUp;

	public ResideMenu(Context context) {
		super(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		menuLayer = new FrameLayout(context);
		menuLayer.setVisibility(View.GONE);
		ScrollView scrollView = new ScrollView(context);
		scrollView.setFillViewport(true);
		leftItems = new LinearLayout(context);
		leftItems.setOrientation(LinearLayout.VERTICAL);
		leftItems.setGravity(Gravity.CENTER_VERTICAL);
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
				getResources().getDisplayMetrics());
		leftItems.setPadding(padding, padding, padding, padding);
		scrollView.addView(leftItems, new ScrollView.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.MATCH_PARENT));
		menuLayer.addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(menuLayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/** The menu background, shown behind the items while the menu is open. */
	public void setBackground(int drawableRes) {
		menuLayer.setBackgroundResource(drawableRes);
	}

	public void attachToActivity(Activity activity) {
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		contentView = decor.getChildAt(0);
		decor.removeViewAt(0);
		if (contentView.getBackground() == null) {
			// The content must hide the menu behind it: give it the window background.
			TypedArray a = activity.getTheme().obtainStyledAttributes(
					new int[] { android.R.attr.windowBackground });
			Drawable background = a.getDrawable(0);
			a.recycle();
			if (background != null) {
				contentView.setBackgroundDrawable(background);
			}
		}
		addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		decor.addView(this, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setMenuListener(MenuListener menuListener) {
		this.menuListener = menuListener;
	}

	/** Scale of the content while the menu is open, e.g. 0.6. */
	public void setScaleValue(float scaleValue) {
		this.scaleValue = scaleValue;
	}

	/** Swiping in this direction ({@link #DIRECTION_LEFT}, {@link #DIRECTION_RIGHT}) opens no menu. */
	public void setSwipeDirectionDisable(int direction) {
		if (direction == DIRECTION_LEFT || direction == DIRECTION_RIGHT) {
			swipeDisabled[direction] = true;
		}
	}

	/** Adds an item to the left menu. */
	public void addMenuItem(ResideMenuItem item) {
		leftItems.addView(item, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));
	}

	/** Opens the left menu; there is no right menu, so {@link #DIRECTION_RIGHT} does nothing. */
	public void openMenu(int direction) {
		if (direction != DIRECTION_LEFT || contentView == null) {
			return;
		}
		opened = true;
		menuLayer.setVisibility(View.VISIBLE);
		contentView.setPivotX(0);
		contentView.setPivotY(getHeight() / 2f);
		contentView.setScaleX(scaleValue);
		contentView.setScaleY(scaleValue);
		contentView.setTranslationX(getWidth() * CONTENT_SHIFT);
	}

	public void closeMenu() {
		opened = false;
		if (contentView != null) {
			contentView.setScaleX(1f);
			contentView.setScaleY(1f);
			contentView.setTranslationX(0f);
		}
		menuLayer.setVisibility(View.GONE);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (contentView == null) {
			return false;
		}
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			closeOnUp = opened && ev.getX() >= contentView.getX();
			return closeOnUp;
		case MotionEvent.ACTION_MOVE:
			float dx = ev.getX() - downX;
			float dy = ev.getY() - downY;
			if (!opened && !swipeDisabled[DIRECTION_LEFT] && dx > touchSlop * 3
					&& Math.abs(dx) > Math.abs(dy) * 2) {
				openMenu(DIRECTION_LEFT);
				return true;
			}
			return false;
		default:
			return false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_UP && closeOnUp) {
			closeOnUp = false;
			closeMenu();
		}
		return true;
	}
}
