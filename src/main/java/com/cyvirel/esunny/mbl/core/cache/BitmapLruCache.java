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
		// Weighs each bitmap in KB, the unit of the cache size ImageCache gives.
		return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
	}
}
