/*
 * Sends debug-level messages to Logcat. Setting the public enabled flag to false silences all of
 * them.
 */
package com.cyvirel.esunny.mbl.util;

import android.util.Log;

public final class Logger {

    public static boolean enabled = true;

    public static void log(String TAG, String value) {
        if (enabled) {
            Log.d(TAG, value);
        }
    }
}
