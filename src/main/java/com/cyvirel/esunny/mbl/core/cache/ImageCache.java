/*
 * Serves Volley's image loader from two LRU tiers: memory sized in kilobytes, and a disk cache in
 * a temp directory. getBitmap tries memory first and then disk, decoding the stored file.
 * putBitmap stores in memory first and then compresses the bitmap into a disk entry through
 * writeBitmap. If the disk cache fails to open, diskCache stays null and both methods use memory
 * alone.
 */
package com.cyvirel.esunny.mbl.core.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.util.LruCache;

import com.android.volley.toolbox.ImageLoader;
import com.jakewharton.disklrucache.DiskLruCache;
import com.cyvirel.esunny.mbl.util.FileUtils;
import com.cyvirel.esunny.mbl.util.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ImageCache implements ImageLoader.ImageCache {
	private LruCache<String, Bitmap> memoryCache;
	private DiskLruCache diskCache;
	private Bitmap.CompressFormat format;
	private int quality;
	/**
	 * Disk format and quality, applied once the disk cache opens.
	 */
	private static Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT;
	private static int DEFAULT_COMPRESS_QUALITY;

	private static final int IO_BUFFER_SIZE = 8 * 1024;
	/**
	 * 默认缓存大小 10M; 
	 */
	private static final int DISK_CACHE_SIZE = 1024 * 1024 * 10;

	static {
		DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.PNG;
		DEFAULT_COMPRESS_QUALITY = 100;
	}

	public ImageCache() {
		// First decide on a format.
		this.format = Bitmap.CompressFormat.JPEG;
		this.quality = 70;

		// Use 1/8th of the available memory for this memory cache.
		final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
		// Kilobytes, matching BitmapLruCache.sizeOf: a 64 MB heap is 65536 KB, so the cache gets
		// 8192 KB.
		final int cacheSize = maxMemory / 8;

		memoryCache = new BitmapLruCache(this, cacheSize);
		
		try {
			final File diskCacheDir = FileUtils.getTmpFile("ea_cache");
			Logger.log("volleyimagecache", "disk path : "+ diskCacheDir.getAbsolutePath());
			// One value per entry, so each image is stored at index 0; the disk holds up to 10 MB.
			diskCache = DiskLruCache.open(diskCacheDir, 1, 1, ImageCache.DISK_CACHE_SIZE);
			// Set only after the disk cache opens, so disk writes use PNG at 100; the JPEG 70
			// setting remains only when there is no disk cache to write to.
			format = ImageCache.DEFAULT_COMPRESS_FORMAT;
			quality = ImageCache.DEFAULT_COMPRESS_QUALITY;
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	private boolean writeBitmap(final Bitmap bitmap, final DiskLruCache.Editor editor) throws IOException {
		OutputStream out = null;
		try {
			// Closing in finally releases the entry's stream even if compress throws; the return
			// value reports whether compression succeeded.
			out = new BufferedOutputStream(editor.newOutputStream(0), ImageCache.IO_BUFFER_SIZE);
			return bitmap.compress(format, quality, out);
		} finally {
			if (out != null) {
				out.close();
			}
		}
	}

	@Override
	public Bitmap getBitmap(final String url) {
		Bitmap result = null;

		// Same key as putBitmap: the decimal string of the URL's hash code.
		final String key = String.valueOf(url.hashCode());

		// Try to get the bitmap from memory cache
		result = memoryCache.get(key);

		if (result != null) {
			Logger.log("volleyimagecache", "image read from mem " + key);
		} else if (diskCache != null) {
			// Try to get the bitmap from disk cache
			DiskLruCache.Snapshot snapshot = null;

			try {
				snapshot = diskCache.get(key);

				if (snapshot == null) {
					return null;
				}

				final InputStream is = snapshot.getInputStream(0);
				if (is != null) {
					final BufferedInputStream buffIs = new BufferedInputStream(is, ImageCache.IO_BUFFER_SIZE);
					// A disk hit is decoded and returned without being copied into the memory
					// cache.
					result = BitmapFactory.decodeStream(buffIs);
				}
			} catch (final IOException e) {
				e.printStackTrace();
			} finally {
				if (snapshot != null) {
	                snapshot.close();
	            }
			}
			
			Logger.log("volleyimagecache", result == null ? "" : "image read from disk " + key);
		}
		return result;
	}

	@Override
	public void putBitmap(final String url, final Bitmap bitmap) {

		final String key = String.valueOf(url.hashCode());
		// Add to memory cache
		memoryCache.put(key, bitmap);
		if (diskCache == null) {
			return;
		}
		// Add to disk cache
		DiskLruCache.Editor editor = null;
		try {
			editor = diskCache.edit(key);
			// edit returns null while this key is already being edited, so the disk write is
			// skipped.
			if (editor == null) {
				return;
			}

			if (writeBitmap(bitmap, editor)) {
				diskCache.flush();
				editor.commit();
				Logger.log("volleyimagecache", "image put on disk cache " + key);
			} else {
				// Discards the partly written entry when compression fails.
				editor.abort();
				Logger.log("volleyimagecache", "ERROR on: image put on disk cache " + key);
			}
		} catch (final IOException e) {
			Logger.log("volleyimagecache", "ERROR on: image put on disk cache " + key);
			// Abort is best effort; a second IOException is swallowed, so the failure only reaches
			// the log.
			try {
				if (editor != null) {
					editor.abort();
				}
			} catch (final IOException ignored) {
			}
		}
	}
}
