package com.cyvirel.esunny.mbl.util;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.cyvirel.esunny.mbl.R;

public final class ToastUtils {

    private static long lastShowTime = -1;

    /**
     * 显示网络错误；
     *
     * @param context 上下文；
     */
    public static void showNetError(Context context) {
        showToast(context, R.string.common_neterror, null, Toast.LENGTH_LONG, false);
    }

    /**
     * 显示消息；
     *
     * @param context  上下文；
     * @param resId    消息资源id;
     * @param string   消息内容；
     * @param duration 显示持续时间；
     */
    private static void showToast(final Context context, final int resId, final String string,
            final int duration, boolean immediate) {

        long currTime = System.currentTimeMillis();
        // 如果强制显示
        if (immediate) {
        } // 如果不是强制显示，间隔时间低于3秒不显示
        else if (3000 > (currTime - lastShowTime)) {
            return;
        }
        lastShowTime = currTime;

        if (context != null) {

            Handler handler = new Handler(context.getMainLooper());
            handler.post(new ToastRunnable(resId, context, string, duration));
        }
    }


    /**
     * 短时间显示Toast；
     *
     * @param context 上下文
     * @param string  显示的内容
     */
    public static void showShort(Context context, String string) {
        showToast(context, -1, string, Toast.LENGTH_SHORT, false);
    }

    /**
     * 长时间显示Toast；
     *
     * @param context 上下文
     * @param string  显示的内容
     */
    public static void showLong(Context context, String string) {
        showToast(context, -1, string, Toast.LENGTH_LONG, false);
    }

    /**
     * 立即显示错误信息
     *
     * @param context 上下文
     * @param message 错误信息
     */
    public static void showImmediately(Context context, String message) {
        showToast(context, -1, message, Toast.LENGTH_SHORT, true);
    }
}
