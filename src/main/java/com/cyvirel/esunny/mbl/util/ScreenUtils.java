/*
 * Converts a fixed small text size of 11sp to pixels using the display's scaled density.
 */
package com.cyvirel.esunny.mbl.util;

import android.content.Context;
import android.content.res.Resources;

import com.cyvirel.esunny.mbl.MainApp;

public final class ScreenUtils {

    /**
     * Read once at class load. If it is null then, system resources are used instead.
     */
    private static Context appContext = MainApp.getAppContext();

    /**
     * 小号文本大小；
     *
     * @return 文本大小;
     */
    public static int getSmallTextSizePx() {

        float density = (appContext == null ? Resources.getSystem() : appContext.getResources())
                .getDisplayMetrics().scaledDensity;
        // Adds 0.5 before truncating, so the result rounds. At scaledDensity 3.0, 11 × 3 + 0.5 =
        // 33.5, giving 33.
        return (int) (11 * density + 0.5f);
    }

}
