/*
 * Closes whichever dialog was clicked, for any button, with no other action.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.content.DialogInterface;

class BaseDismissDialogListener implements DialogInterface.OnClickListener{
	
	final BaseActivity activity;
	BaseDismissDialogListener(BaseActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
	}

}
