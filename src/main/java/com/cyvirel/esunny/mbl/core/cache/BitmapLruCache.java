package com.cyvirel.esunny.mbl.core.cache;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

final class BitmapLruCache extends LruCache<String, Bitmap> {
	final ImageCache owner;

	BitmapLruCache(final ImageCache imageCache, final int maxSize) {
		super(maxSize);
		this.owner = imageCache;
	}

	@Override
	protected final int sizeOf(final String key, final Bitmap bitmap) {
		// Weighs each bitmap in KB, the unit of the cache size ImageCache gives.
		return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
	}
}
