/*
 * Receives progress and completion calls for one download from DownloadManagerHelper, which is in
 * the same package.
 */
package com.xw.util;

import android.os.Handler;
import android.widget.ProgressBar;

/**
 * Follows one download: shows its progress on an optional bar and, once it completes, sends the
 * handler a message of the given kind with the downloaded file's path.
 */
public class DownloadListener {
	private final long what;
	private final ProgressBar progressBar;
	private final Handler handler;

	public DownloadListener(long what, ProgressBar progressBar, Handler handler) {
		this.what = what;
		this.progressBar = progressBar;
		this.handler = handler;
	}

	void onProgress(long bytesSoFar, long totalBytes) {
		// Progress in percent, e.g. 512 of 2048 bytes gives 25; a total of 0 or less, meaning not
		// yet known, skips the update and avoids dividing by zero.
		if (progressBar != null && totalBytes > 0)
			progressBar.setProgress((int) (100 * bytesSoFar / totalBytes));
	}

	/**
	 * what is cast to int to serve as the Message code, so its value must fit in an int.
	 */
	void onComplete(String localPath) {
		if (handler != null)
			handler.obtainMessage((int) what, localPath).sendToTarget();
	}
}
