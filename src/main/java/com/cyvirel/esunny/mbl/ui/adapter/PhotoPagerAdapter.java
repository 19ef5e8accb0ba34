/*
 * Pages through images given as URLs: instantiateItem inflates a page, points its PhotoView at the
 * URL through the shared image loader and adds the page to the pager, and destroyItem removes it
 * again. The inflated page itself serves as the key object, which is why isViewFromObject compares
 * by equality.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.cache.ImageLoaderHolder;
import com.cyvirel.esunny.mbl.ui.custom.viewer.PhotoView;

import java.util.ArrayList;

public final class PhotoPagerAdapter extends PagerAdapter {

	private Context context;

	private ArrayList<String> urls;

	private LayoutInflater inflater;

	private ImageLoaderHolder imageLoader;

	public PhotoPagerAdapter(Context ctx) {
		context = ctx;
		// The context must be an Activity; any other Context makes this cast throw
		// ClassCastException.
		inflater = ((Activity) context).getLayoutInflater();
		imageLoader = ImageLoaderHolder.getInstance();
	}

	public void setUrls(ArrayList<String> urls) {
		this.urls = urls;
		this.notifyDataSetChanged();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return urls != null ? urls.size() : 0;
	}

	@Override
	public Object instantiateItem(ViewGroup view, int position) {
		View imageLayout = inflater.inflate(R.layout.item_pager_image, view,
				false);
		PhotoView photoView = (PhotoView) imageLayout.findViewById(R.id.image);

		photoView.setImageUrl(urls.get(position), imageLoader.getImageLoader());

		view.addView(imageLayout, 0);
		return imageLayout;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view.equals(object);
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	/**
	 * Returning null here and ignoring restoreState means no pager state is saved; pages are
	 * rebuilt from urls.
	 */
	@Override
	public Parcelable saveState() {
		return null;
	}

}
