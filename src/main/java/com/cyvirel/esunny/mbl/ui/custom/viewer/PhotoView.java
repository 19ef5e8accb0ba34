package com.cyvirel.esunny.mbl.ui.custom.viewer;

import android.content.Context;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;

/**
 * One product picture of the image pager; loads its image from a URL through Volley
 * ({@code setImageUrl(url, imageLoader)}).
 */
public class PhotoView extends NetworkImageView {

	public PhotoView(Context context) {
		super(context);
	}

	public PhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PhotoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
