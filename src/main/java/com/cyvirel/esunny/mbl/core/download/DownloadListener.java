/*
 * Receives FileDownloadTask's start, percent progress, completion message and cancel events.
 */
package com.cyvirel.esunny.mbl.core.download;

public interface DownloadListener {

	void onStart();

	void onComplete(String output);

	void onProgress(Integer... values);
	
	public void onCancel();

}
