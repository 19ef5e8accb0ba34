/*
 * Copies the app's own logcat lines to a file. run starts logcat -v time and reads its output line
 * by line, appending each line that contains pid to gps-<day>.log in dir. It stops when the stream
 * ends or when stopLogging clears running and destroys the process, which ends the blocked read.
 */
package com.cyvirel.esunny.mbl.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日志线程: 读取 logcat, 把本进程(pid)的日志行追加到日志目录下的当天文件.
 */
final class GpsLogThread extends Thread {

    private final GpsLogManager owner;
    private final String pid;
    private final String dir;
    /**
     * Volatile because stopLogging is called from a thread other than the one running run.
     */
    private volatile boolean running = true;
    private volatile Process logcatProcess;

    GpsLogThread(GpsLogManager owner, String pid, String dir) {
        this.owner = owner;
        this.pid = pid;
        this.dir = dir;
    }

    /**
     * 停止日志线程
     */
    void stopLogging() {
        running = false;
        if (logcatProcess != null) {
            logcatProcess.destroy();
        }
    }

    @Override
    public void run() {
        // The day is fixed when the thread starts, so lines logged past midnight still go into
        // that day's file.
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        FileOutputStream out = null;
        try {
            logcatProcess = Runtime.getRuntime().exec(new String[] {"logcat", "-v", "time"});
            BufferedReader reader = new BufferedReader(new InputStreamReader(logcatProcess.getInputStream()));
            // The true argument appends, so a restart on the same day adds to the existing file.
            out = new FileOutputStream(new File(dir, "gps-" + day + ".log"), true);
            String line;
            while (running && (line = reader.readLine()) != null) {
                if (line.contains(pid)) {
                    out.write((line + "\n").getBytes());
                }
            }
        } catch (IOException e) {
            Logger.log("GpsLogThread", "logcat not available: " + e.getMessage());
        } finally {
            if (logcatProcess != null) {
                logcatProcess.destroy();
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
