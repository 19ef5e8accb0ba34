/*
 * Manages one log-writing thread for the process. The first getInstance call picks a miniGPS
 * folder, on external storage when it is mounted or else in internal files, creates the folder and
 * records the process id. start passes both to a GpsLogThread and starts it. stop tells the thread
 * to stop and drops it, so a later start builds a new thread.
 */
package com.cyvirel.esunny.mbl.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class GpsLogManager {

    /**
     * Static, but set in the constructor, so it is valid only after the first getInstance call.
     */
    private static String miniGpsDir; // 日志文件根路径

    private int pid;

    private static GpsLogManager instance = null;

    /* 日志线程对象 */
    private GpsLogThread logThread = null;

    /**
     * 构造函数
     *
     * @param appContext 应用上下文
     */
    private GpsLogManager(Context appContext) {

        String state = Environment.getExternalStorageState(); // 状态

        if (state.equals(Environment.MEDIA_MOUNTED)) {
            miniGpsDir = Environment.getExternalStorageDirectory()
                    .getAbsolutePath()
                    + File.separator + "miniGPS";
        } else {
            miniGpsDir = appContext.getFilesDir().getAbsolutePath()
                    + File.separator + "miniGPS";
        }

        File dir = new File(miniGpsDir);
        if (dir.exists() == false) {
            dir.mkdirs();
        }

        // Stored as the pid of this process, which start passes to the log thread as a string.
        pid = android.os.Process.myPid();
    }

    /**
     * 获取实例对象
     *
     * @param appContext 应用上下文
     * @return 单例对象
     */
    public static GpsLogManager getInstance(Context appContext) {
        // appContext is used only on the first call. Later calls return the existing instance
        // whatever context they pass.
        if (instance == null) {
            instance = new GpsLogManager(appContext);
        }
        return instance;
    }

    /**
     * 开启日志线程
     */
    public final void start() {
        if (logThread == null) {
            logThread = new GpsLogThread(this, String.valueOf(pid), miniGpsDir);
        }

        logThread.start();
    }

    /**
     * 停止日志线程
     */
    public final void stop() {
        if (logThread != null) {
            logThread.stopLogging();
            // Clearing the field makes the next start create a new thread instead of reusing the
            // stopped one.
            logThread = null;
        }
    }
}
