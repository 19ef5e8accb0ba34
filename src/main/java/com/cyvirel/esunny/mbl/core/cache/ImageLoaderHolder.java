/*
 * Holds one shared ImageLoader built on the common request queue and an ImageCache, reached
 * through a synchronized lazy singleton.
 */
package com.cyvirel.esunny.mbl.core.cache;

import com.android.volley.toolbox.ImageLoader;
import com.cyvirel.esunny.mbl.core.net.RequestQueueManager;

/**
 * 图片加载器: 一个 ImageLoader, 使用请求队列和两级图片缓存.
 */
public final class ImageLoaderHolder {

	private static ImageLoaderHolder instance;

	private ImageLoader imageLoader;

	public static synchronized ImageLoaderHolder getInstance() {
		if (instance == null) {
			instance = new ImageLoaderHolder();
		}
		return instance;
	}

	public final ImageLoader getImageLoader() {
		// The loader is built on the first call and reused after that, so callers share one loader
		// and cache.
		if (imageLoader == null) {
			imageLoader = new ImageLoader(RequestQueueManager.getInstance().getRequestQueue(), new ImageCache());
		}
		return imageLoader;
	}
}
