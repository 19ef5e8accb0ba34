/*
 * Builds one side-menu row in code, with no layout file: a horizontal LinearLayout holding an
 * optional 30dp icon and a white 18sp title, with every size given in dp and turned into pixels by
 * dp().
 */
package com.cyvirel.esunny.mbl.ui.custom.menu;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of the side menu: an optional icon and a title. Clicks are taken with the View's own
 * setOnClickListener.
 */
public class ResideMenuItem extends LinearLayout {

	private final TextView titleView;

	public ResideMenuItem(Context context, String title) {
		this(context, 0, title);
	}

	public ResideMenuItem(Context context, int iconRes, String title) {
		super(context);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		int padding = dp(12);
		setPadding(padding, padding, padding, padding);
		// An icon resource of 0 means no icon, which is what the title-only constructor passes;
		// the title then starts right at the row's padding.
		if (iconRes != 0) {
			ImageView iconView = new ImageView(context);
			iconView.setImageResource(iconRes);
			LayoutParams iconParams = new LayoutParams(dp(30), dp(30));
			iconParams.rightMargin = dp(12);
			addView(iconView, iconParams);
		}
		titleView = new TextView(context);
		titleView.setText(title);
		titleView.setTextColor(Color.WHITE);
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	public void setTitleSize(float size) {
		// The one-argument setTextSize takes the size in sp, the same unit as the constructor's
		// 18.
		titleView.setTextSize(size);
	}

	private int dp(int value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
				getResources().getDisplayMetrics());
	}
}
