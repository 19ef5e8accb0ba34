/*
 * Builds paths for files the app writes: a camera folder under external storage, a file name taken
 * from a full path, and apk and temp locations under StorageUtils' storage root, creating missing
 * folders first.
 */
package com.cyvirel.esunny.mbl.util;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public final class FileUtils {

    // 用来设置相机拍照存放路径；
    public static String cameraDir;

    /**
     * 相机照片文件存放的位置；
     */
    static {
        File sdDir = Environment.getExternalStorageDirectory();
        String sdPath = (sdDir != null) ? sdDir.getAbsolutePath() : null;
        cameraDir = sdPath + File.separator + "DCIM";
    }

    /**
     * 去除路径名，获取文件名；
     *
     * @param fullFileName 完整路径名
     * @return 文件名
     */
    public static String getFileName(String fullFileName) {
        if (!TextUtils.isEmpty(fullFileName)) {
            // "/a/b/c.jpg" gives "c.jpg". A path with no separator, and null or empty input, are
            // returned unchanged.
            int pos = fullFileName.lastIndexOf(File.separator);
            if (pos != -1) {
                fullFileName = fullFileName.substring(pos + 1);
            }
        }

        return fullFileName;
    }

    /**
     * 获取Apk安装文件；
     *
     * @param fileName 安装文件名；
     * @return 获取到的安装文件；
     */
    public static File getApkFile(String fileName) {
        // getStorageDir already ends in a separator, so this is ".../eaec/apk".
        String path = StorageUtils.getStorageDir() + "apk";
        File dir = new File(path);
        // Returns null when the apk folder can't be created. The apk file itself is not created
        // here.
        if (dir.exists() ? true : StorageUtils.mkdirsRecursive(dir)) {
            path = path + "/" + fileName;
            return new File(path);
        }
        return null;
    }

    public static File getTmpFile(String name) {
        String path = StorageUtils.getStorageDir() + "tmp";
        if (!TextUtils.isEmpty(name)) {
            path = path + File.separator + name;
        }
        File file = new File(path);
        // The whole path, including a given name, is made with mkdir, so it exists as a directory
        // when returned.
        if (file.exists() ? true : StorageUtils.mkdirsRecursive(file)) {
            return file;
        }
        return null;
    }

}
