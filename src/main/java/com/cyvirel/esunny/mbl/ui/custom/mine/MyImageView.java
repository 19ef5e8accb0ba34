/*
 * An image view that shrinks while pressed and grows back on release. Each touch posts a message
 * to ZoomHandler, which reads the idle, minScale and clickListener fields directly and scales
 * through applyScale. The pivot is the centre computed in onLayout.
 */
package com.cyvirel.esunny.mbl.ui.custom.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

@SuppressLint("HandlerLeak")
public class MyImageView extends ImageView {
	private int viewWidth;
	private int viewHeight;
	private int centerX;
	private int centerY;

	/**
	 * False while a scale run is in progress; ZoomHandler requeues new press and release messages
	 * until it turns true.
	 */
	boolean idle = true;
	@SuppressLint("HandlerLeak")
	Handler animHandler = new ZoomHandler(this);
	ImageClickListener clickListener;

	/**
	 * Each run applies minScale^(1/4) six times, so a press shrinks by about 0.85^1.5 ≈ 0.78
	 * overall, and a release applies the inverse.
	 */
	float minScale = 0.85f;

	public MyImageView(Context context) {
		this(context, null);
	}

	public MyImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MyImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * postScale composes with the existing matrix, so successive calls multiply the scale around
	 * the same centre.
	 */
	final synchronized void applyScale(Matrix matrix, float scale) {
		matrix.postScale(scale, scale, centerX, centerY);
		setImageMatrix(matrix);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);

		// Recomputed only when the bounds change; the centre is half the size of the padded
		// content area.
		if (changed) {

			viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
			viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();

			centerX = viewWidth / 2;
			centerY = viewHeight / 2;
			((BitmapDrawable) this.getDrawable()).setAntiAlias(true);
		}
	}


	/**
	 * Consumes every touch, so the base class never sees clicks. Down queues message 0, and up or
	 * cancel queues message 6.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			animHandler.sendEmptyMessage(0);

			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			animHandler.sendEmptyMessage(6);

			break;

		}
		return true;
	}

	/**
	 * ZoomHandler only tests this listener for null.
	 */
	public void setOnClickIntent(ImageClickListener listener) {
		this.clickListener = listener;
	}

}
