/*
 * On click, returns from an expired session to MainActivity. It clears the activities above it,
 * reuses an existing instance and passes cookie_invalid as true, then closes the current screen.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;

class BaseCookieInvalidDialogListener implements DialogInterface.OnClickListener{
	
	final BaseActivity activity;
	BaseCookieInvalidDialogListener(BaseActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
        activity.startAnimActivity(new Intent(activity.mContext, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("cookie_invalid", true));
        activity.finish();
	}

}
