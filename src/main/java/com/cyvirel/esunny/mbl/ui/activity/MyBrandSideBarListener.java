/*
 * Scrolls MyBrandActivity's list to the brand section for the side-bar letter touched. An empty
 * adapter or a position of -1 leaves the list where it is.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import com.cyvirel.esunny.mbl.ui.custom.sortlist.LetterChangeListener;

class MyBrandSideBarListener implements LetterChangeListener {

	final MyBrandActivity activity;

	MyBrandSideBarListener(final MyBrandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTouchingLetterChanged(String letter) {
		if (activity.adapter.getCount() > 0) {
			int position = activity.adapter.getPositionForSection(letter
					.charAt(0));
			if (position != -1) {
				activity.listView.setSelection(position);
			}
		}
	}

}
