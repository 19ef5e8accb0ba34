/*
 * Starts the download from the upgrade dialogs after dismissing the clicked dialog. From the
 * normal-update dialog, only a button value of 54321 downloads; from the forced-update dialog, any
 * button does.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.content.DialogInterface;

class BaseUpgradeDialogListener implements DialogInterface.OnClickListener{
	
	final BaseActivity activity;
	BaseUpgradeDialogListener(BaseActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if(dialog.equals(activity.mNorDialog)){
            switch (which) {
                case 54321:
                    activity.download();
                    break;
                default:
                    break;
            }
        }else if(dialog.equals(activity.mForDialog))
        	activity.download();
	}

}
