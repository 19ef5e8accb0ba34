/*
 * Drives the 60-second cooldown of the verification screen's send-code button. Every second it
 * shows the whole seconds left; at the end it restores the label and re-enables the button. Both
 * callbacks skip their work when the button is null.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.os.CountDownTimer;

final class OrderVerifyCountDown extends CountDownTimer {

    public OrderVerifyCountDown(OrderVerifyActivity activity) {
        super(60 * 1000, 1000);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        if (activity.sendCodeButton != null) {
            activity.sendCodeButton.setText("获取验证码");
            activity.sendCodeButton.setEnabled(true);
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (activity.sendCodeButton != null) {
            // Integer division truncates, so 59,400 ms left shows as "59″".
            activity.sendCodeButton.setText(String.valueOf(millisUntilFinished / 1000) + "″");
        }
    }

    final OrderVerifyActivity activity;
}
