/*
 * Static helpers about the running app and device: reading the telephony device ID with a fixed
 * fallback, rounding numeric strings to four decimals, joining two strings, opening the dialer,
 * and reading this package's version name or code or checking whether another package is
 * installed. Methods without a Context parameter use MainApp's application context.
 */
package com.cyvirel.esunny.mbl.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.cyvirel.esunny.mbl.MainApp;

import java.math.BigDecimal;

public final class AppUtils {

    /**
     * 获取手机IMEI，如果IMEI不可获得，则返回为15个0的IMEI号
     */
    public static String getDeviceId() {
        TelephonyManager tm = (TelephonyManager) MainApp.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
        // Requires the READ_PHONE_STATE permission. Without it the platform throws a
        // SecurityException, which is not caught here.
        String deviceId = tm.getDeviceId();

        // Both null and empty results take the fallback, so callers always get a non-empty string.
        if (deviceId == null || 0 >= deviceId.length()) {
            deviceId = "000000000000000";
        }
        return deviceId;
    }


    /**
     * 四舍五入保留4位小数；
     *
     * @param str 参数；
     * @return 保留4位小数的字符串
     */
    public static String formatToFourDecimals(String str) {
        String result = "";
        // Both null and "" return "", never null.
        if (TextUtils.isEmpty(str)) {
            result = "";
        } else {
            try {
                BigDecimal bw = new BigDecimal(str);

                // HALF_UP rounds ties away from zero. For example, "1.23455" gives "1.2346",
                // "-1.23455" gives "-1.2346", and "2" is padded to "2.0000".
                bw = bw.setScale(4, BigDecimal.ROUND_HALF_UP);

                result = bw.toString();
            } catch (IllegalArgumentException e) {
                result = str;
                e.printStackTrace();
            } catch (ArithmeticException e) {
                result = str;
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 拼接字符串；
     *
     * @return s1 + s2;
     */
    public static String concat(String s1, String s2) {
        StringBuffer sb = new StringBuffer();
        // StringBuffer appends null as the text "null", so concat(null, "x") returns "nullx".
        sb.append(s1).append(s2);
        return sb.toString();
    }

    /**
     * 拨打电话；
     *
     * @param mContext 上下文；
     * @param phoneNum 电话号码；
     */
    public static void dialPhone(Context mContext, String phoneNum) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in. It does not place the
            // call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                    .parse("tel:" + phoneNum));
            // Any failure here, such as no app handling the dial intent, is printed and swallowed.
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前app版本号：
     *
     * @return 当前版本；
     */
    public static String getVersionName() {
        String result = "";
        try {
            PackageInfo pi = MainApp.getAppContext().getPackageManager()
                    .getPackageInfo(MainApp.getAppContext().getPackageName(), 0);
            // Stays "" if this package can't be looked up.
            result = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return result;
    }


    /**
     * 是否已安装某个app；
     *
     * @param context 上下文；
     * @param pkgName 包名；
     * @return 是否已安装；
     */
    public static boolean isPackageInstalled(Context context, String pkgName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A package counts as installed only when PackageManager returned its info.
        // NameNotFoundException leaves packageInfo null.
        return packageInfo == null ? false : true;
    }

    public static int getVersionCode() {
        int version = 0;

        try {
            PackageInfo pi = MainApp.getAppContext().getPackageManager()
                    .getPackageInfo(MainApp.getAppContext().getPackageName(), 0);
            // Any failure, not just NameNotFoundException, leaves the result at 0.
            version = pi.versionCode;
        } catch (Exception e) {
        }
        return version;
    }
}
