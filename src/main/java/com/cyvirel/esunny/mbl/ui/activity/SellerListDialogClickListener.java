/*
 * Dismisses the clicked dialog and submits the seller payment only when the button value is 54321;
 * any other button just closes the dialog.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.content.DialogInterface;

class SellerListDialogClickListener implements DialogInterface.OnClickListener{

	final SellerListActivity activity;
	SellerListDialogClickListener(SellerListActivity activity){
		this.activity = activity;
	}

	@Override	
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
        switch (which) {
	        case 54321:
				SellerListActivity.commitSellerPayment(activity);
	            break;
	    }
	}
}
