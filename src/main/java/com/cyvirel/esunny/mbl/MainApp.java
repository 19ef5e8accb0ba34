/*
 * Keeps the application Context in a static field so code with no Context of its own can reach it,
 * and starts GpsLogManager in onCreate and stops it in onTerminate when ServerConfig.isDebug() is
 * true.
 */
package com.cyvirel.esunny.mbl;

import android.app.Application;
import android.content.Context;

import com.cyvirel.esunny.mbl.core.net.ServerConfig;
import com.cyvirel.esunny.mbl.util.GpsLogManager;

/**
 * 主应用.
 *
 */
public class MainApp extends Application {

    private static Context appContext;

    /**
     * 获取应用上下文.
     *
     * @return Context
     */
    public static Context getAppContext() {
        // Returns null until onCreate has run, so calls made earlier in startup get no context.
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();

        if (ServerConfig.isDebug()) {
            GpsLogManager.getInstance(this).start();
        }
    }

    @Override
    public void onTerminate() {
        if (ServerConfig.isDebug()) {
            GpsLogManager.getInstance(this).stop();
        }
        super.onTerminate();
    }
}
