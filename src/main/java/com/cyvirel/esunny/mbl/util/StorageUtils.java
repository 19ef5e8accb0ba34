/*
 * Picks the app's storage root and creates folders. getStorageDir returns an eaec folder ending in
 * a separator: on external storage when it is mounted with at least 1 MiB free, otherwise under
 * internal files. availableBytes measures free space with StatFs. mkdirsRecursive creates missing
 * parents before the last folder.
 */
package com.cyvirel.esunny.mbl.util;

import android.os.Environment;
import android.os.StatFs;

import com.cyvirel.esunny.mbl.MainApp;

import java.io.File;

public final class StorageUtils {

    /**
     * 取得固定的存储目录,如果外部存储有空间就放在它里面，否则就放在内部存储；
     *
     * @return 相应路径；
     */
    public static String getStorageDir() {
        String state = Environment.getExternalStorageState();
        boolean isSpaceAvail = false;
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            String storageDirectory = Environment.getExternalStorageDirectory().getPath();
            // 1048576 bytes is 1 MiB. With less free space the internal files directory is used
            // even when external storage is mounted.
            isSpaceAvail = 1048576L <= availableBytes(storageDirectory);
        }
        String result;
        if (isSpaceAvail) {
            result = new File(Environment.getExternalStorageDirectory().getPath()) + File.separator
                    + "eaec" + File.separator;
        } else {
            String directory = MainApp.getAppContext().getFilesDir().getPath();
            result = new File(directory) + File.separator + "eaec"
                    + File.separator;
        }

        return result;
    }

    /**
     * @return 输入目录下可用的存储；
     */
    private static long availableBytes(String directory) {
        long availSize = 0;
        if (null != directory) {
            StatFs stat = new StatFs(directory);
            long blockSize = stat.getBlockSize();
            long totalBlockCount = stat.getBlockCount();
            long availableBlockCount = stat.getAvailableBlocks();
            // Counts only blocks available to the app. For example, 4096-byte blocks × 300
            // available blocks = 1228800 bytes, which passes the 1 MiB check.
            availSize = blockSize * availableBlockCount;
        }
        return availSize;
    }

    /**
     * 递归地创建目录；
     */
    public static boolean mkdirsRecursive(File file) {
        if (!file.getParentFile().exists()) {
            mkdirsRecursive(file.getParentFile());
        }
        // Returns false if the folder already existed or couldn't be made. The parent results are
        // not checked.
        return file.mkdir();
    }
}
