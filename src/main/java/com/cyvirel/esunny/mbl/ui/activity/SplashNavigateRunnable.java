/*
 * Opens the login screen and finishes the splash screen, so going back does not return to it.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.content.Intent;

class SplashNavigateRunnable implements Runnable{

	final SplashActivity activity;
	SplashNavigateRunnable(SplashActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.startActivity(new Intent(activity.mContext, LoginActivity.class));
        activity.finish();
	}

}
