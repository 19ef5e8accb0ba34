/*
 * Handles button clicks on the new-listing name dialog. The dialog closes on any button, and only
 * the button with id 54321 reads the typed name and creates a listing.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.cyvirel.esunny.mbl.util.ToastUtils;

class ListingNameDialogListener implements DialogInterface.OnClickListener {

	final ListingActivity activity;

	ListingNameDialogListener(final ListingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		switch (which) {
		// button id sent by the new-listing dialog
		case 54321:
			final String classifyName = activity.classifyNameEdit.getText()
					.toString();
			// An empty name is rejected with a toast; a name made only of spaces passes this
			// check.
			if (!TextUtils.isEmpty(classifyName)) {
				activity.createListing(classifyName);
			} else {
				ToastUtils.showLong(activity.mContext, "新建购物清单名称不能为空");
			}
			break;

		default:
			break;
		}
	}
}
