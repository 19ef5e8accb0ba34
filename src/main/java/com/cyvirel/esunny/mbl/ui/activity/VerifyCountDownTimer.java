/*
 * Counts down 60 seconds in one-second ticks on the send-code button, showing whole seconds left
 * (45999 ms shows 45 plus a mark). At the end it restores the label and re-enables the button.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.os.CountDownTimer;

class VerifyCountDownTimer extends CountDownTimer{
	
	final VerifyActivity activity;
	public VerifyCountDownTimer(VerifyActivity activity) {
		super(60000L, 1000);
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		if(activity.sendCodeButton != null){
			activity.sendCodeButton.setText("获取验证码");
			activity.sendCodeButton.setEnabled(true);
		}
	}

	@Override
	public void onTick(long millisUntilFinished) {
		if(activity.sendCodeButton != null)
			activity.sendCodeButton.setText(millisUntilFinished / 1000 + "\u2033");
	}

}
