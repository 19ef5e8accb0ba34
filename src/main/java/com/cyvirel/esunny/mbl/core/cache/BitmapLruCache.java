package com.cyvirel.esunny.mbl.core.cache;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

final class BitmapLruCache extends LruCache<String, Bitmap> {
	final ImageCache owner;

	BitmapLruCache(final ImageCache paramVolleyImageCache, final int maxSize) {
		super(maxSize);
		this.owner = paramVolleyImageCache;
	}

	@Override
	protected final int sizeOf(final String paramString, final Bitmap bitmap) {
		// Weighs each bitmap as row bytes times height: 1600 × 400 = 640000.
		return bitmap.getRowBytes() * bitmap.getHeight();
	}
}
