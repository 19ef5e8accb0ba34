/*
 * Downloads the URL passed to execute into the file path given to the constructor, reporting to an
 * optional DownloadListener. onPreExecute signals the start, and doInBackground streams the body
 * in 4 KB chunks while publishing percent progress. onPostExecute or onCancelled then reports the
 * end. The result is null on success and otherwise carries the HTTP status or the exception text,
 * so a null result marks success.
 */
package com.cyvirel.esunny.mbl.core.download;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

@SuppressLint("Wakelock")
public final class FileDownloadTask extends AsyncTask<String, Integer, String> {
	
	private final String file;

	private final DownloadListener listener;

	public FileDownloadTask(final String file, final DownloadListener listener) {
		this.listener = listener;
		this.file = file;
	}

	@Override
	protected String doInBackground(final String... sUrl) {
		InputStream input = null;
		OutputStream output = null;
		HttpURLConnection connection = null;
		
		try {
			
			// Only the first argument passed to execute is used.
			URL url = new URL(sUrl[0]);
			connection = (HttpURLConnection) url.openConnection();
			connection.connect();

			// expect HTTP 200 OK, so we don't mistakenly save error report
			// instead of the file
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				// A non-200 response ends here, before the output file is opened, so nothing is
				// written.
				return "Server returned HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage();
			}

			// this will be useful to display download percentage
			// might be -1: server did not report the length
			int fileLength = connection.getContentLength();

			// download the file
			input = connection.getInputStream();
			output = new FileOutputStream(this.file);

			byte data[] = new byte[4096];
			long total = 0;
			int count;
			while ((count = input.read(data)) != -1) {
				// allow canceling
				if (isCancelled()) {
					// Returning on cancel still runs the finally block, which closes both streams
					// and the connection.
					return null;
				}
				total += count;
				// publishing the progress....
				if (fileLength > 0) { // only if total length is known
					// The product is computed as a long to avoid int overflow: 1,500 of 6,000
					// bytes gives 150000 / 6000 = 25.
					publishProgress((int) (total * 100 / fileLength));
				}
				output.write(data, 0, count);
			}
		} catch (Exception e) {
			// Any exception, including a malformed URL, becomes the result string instead of
			// escaping the task.
			return e.toString();
		} finally {
			try {
				if (output != null) {
					output.close();
				}
				if (input != null) {
					input.close();
				}
			} catch (IOException ignored) {
			}
			if (connection != null) {
				connection.disconnect();
			}
		}
		return null;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if (listener != null) {
			listener.onStart();
		}

	}

	@Override
	protected void onProgressUpdate(final Integer... progress) {
		super.onProgressUpdate(progress);
		if (listener != null) {
			listener.onProgress(progress);
		}
	}

	@Override
	protected void onPostExecute(final String result) {
		if (listener != null) {
			listener.onComplete(result);
		}
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
		if (listener != null) {
			listener.onCancel();
		}
	}

}
