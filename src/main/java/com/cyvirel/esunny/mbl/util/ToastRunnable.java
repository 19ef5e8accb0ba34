/*
 * Shows one toast when ToastUtils posts it to the main looper. A resId of -1 selects the text
 * message; any other value is used as a string resource id.
 */
package com.cyvirel.esunny.mbl.util;

import android.content.Context;
import android.widget.Toast;

final class ToastRunnable implements Runnable {

    private final int resId;
    private final Context context;
    private final String message;
    private final int duration;

    ToastRunnable(int resId, Context context, String message, int duration) {
        this.resId = resId;
        this.context = context;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public final void run() {
        if (resId == -1) {
            Toast.makeText(context, message, duration).show();
        } else {
            Toast.makeText(context, resId, duration).show();
        }
    }
}
