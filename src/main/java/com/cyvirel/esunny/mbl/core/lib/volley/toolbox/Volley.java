package com.cyvirel.esunny.mbl.core.lib.volley.toolbox;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.http.AndroidHttpClient;
import android.os.Build;

import com.cyvirel.esunny.mbl.core.lib.volley.RequestQueue;

import java.io.File;

public final class Volley {
    /**
     * Builds a queue that caches under a "volley" folder in the app cache dir, and starts it
     * before returning it.
     */
    public static RequestQueue newRequestQueue(Context context) {
        File cacheDir = new File(context.getCacheDir(), "volley");

        // This user agent is used only if the package lookup fails, and only the pre-API-9 client
        // stack sends it.
        String userAgent = "volley/0";

        try {
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            userAgent = packageName + "/" + packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // keep the default user agent
        }

        Object stack;
        // API 9 and up use HurlStack, and older releases use the AndroidHttpClient stack.
        if (Build.VERSION.SDK_INT >= 9) {
            stack = new HurlStack();
        } else {
            stack = new HttpClientStack(AndroidHttpClient.newInstance(userAgent));
        }

        BasicNetwork network = new BasicNetwork((HttpStack)stack);
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir, (byte)0), network, (byte)0);
        queue.start();
        return queue;
    }
}
