/*
 * Drives the activity's progress dialog through an APK download and hands a finished file to the
 * system installer. onStart shows the dialog, onProgress turns it into a determinate bar, and
 * onComplete and onCancel dismiss it.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.cyvirel.esunny.mbl.core.download.DownloadListener;
import com.cyvirel.esunny.mbl.util.ToastUtils;

import java.io.File;
import java.util.Arrays;

class ApkDownloadCallback implements DownloadListener{
	
	final BaseActivity activity;
    private final String apkPath;
    ApkDownloadCallback(BaseActivity activity, String apkPath){
    	this.activity = activity;
    	this.apkPath = apkPath;
    }

	@Override
	public void onStart() {
		activity.pgdialog.show();
	}

	@Override
	public void onComplete(String errortask) {
        // A failed download only shows the message: nothing is cleared and the activity stays
        // open.
        if (errortask != null) {
            ToastUtils.showShort(activity.mContext, "下载异常: " + errortask);
        } else {
            ToastUtils.showShort(activity.mContext, "下载完成");
            // install the downloaded apk if the file is present and signed like this app
            Context context = activity.mContext;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            File file = new File(apkPath);
            // Installs only an existing, non-empty regular file whose package and signatures match
            // this app. Whether or not it installs, the saved URL is cleared and the activity is
            // finished.
            if (file.exists() && file.isFile() && file.length() > 0L && isSignedLikeApp(context, apkPath)) {
                intent.setDataAndType(Uri.parse("file://" + apkPath), "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            activity.mConfigDao.saveNewVersionUrl("");
            activity.finish();
        }
        activity.pgdialog.dismiss();
	}

	private static boolean isSignedLikeApp(Context context, String path) {
		PackageManager pm = context.getPackageManager();
		try {
			PackageInfo archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
			PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			// Arrays.equals compares the signature arrays in order, so the count and each entry
			// must match; an archive that cannot be parsed gives null, and so false.
			return archive != null && archive.signatures != null && archive.signatures.length > 0
					&& context.getPackageName().equals(archive.packageName)
					&& Arrays.equals(archive.signatures, installed.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	@Override
	public void onCancel() {
		activity.pgdialog.dismiss();
	}

	@Override
	public void onProgress(Integer... progress) {
		activity.pgdialog.setIndeterminate(false);
		activity.pgdialog.setMax(100);
		// Only the first value is read, as a percentage of the max of 100; for example, 42 shows
		// the bar at 42 of 100.
		activity.pgdialog.setProgress(progress[0]);
	}

}
