/*
 * Holds a list of characters treated as illegal in file names and a helper that turns null into
 * "".
 */
package com.cyvirel.esunny.mbl.util;

import android.text.TextUtils;

public final class StringUtils {

    public static String[] illegalFileChars = {"‘","%","”","?","/"};
    /**
     * 把null转成空字符串；
     */
    public static String nullToEmpty(String src) {
        // Empty input also returns "". Any other string is returned unchanged.
        if (TextUtils.isEmpty(src)) {
            return "";
        }
        return src;
    }
}
