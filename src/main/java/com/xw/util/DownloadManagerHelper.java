/*
 * Wraps the system DownloadManager. Callers enqueue a download, attach a DownloadListener under
 * the returned id, and register the observer, the receiver, or both. The content observer fires on
 * any change under the downloads provider and rechecks every listened id, while the broadcast
 * receiver rechecks only the id that completed. check reads the download's row and either reports
 * progress, or removes the listener and, on success, passes it the local file path. Each register
 * call needs its matching unregister on the same context.
 */
package com.xw.util;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

/**
 * Enqueues downloads with the system DownloadManager and tells each download's listener of its
 * progress and of its completion.
 */
public class DownloadManagerHelper {
	private final Context context;
	private final DownloadManager downloadManager;
	private final Map<Long, DownloadListener> listeners = new HashMap<Long, DownloadListener>();

	/**
	 * new Handler() binds to the thread that builds the helper, which must have a Looper, and
	 * onChange runs on that thread.
	 */
	private final ContentObserver observer = new ContentObserver(new Handler()) {
		@Override
		public void onChange(boolean selfChange) {
			// Loops over a copy of the keys, because check may remove entries while the loop runs.
			for (Long id : listeners.keySet().toArray(new Long[0]))
				check(id);
		}
	};

	private final BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context c, Intent intent) {
			// The extra defaults to -1 when it is missing, and check returns at once for any id
			// that has no listener.
			check(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L));
		}
	};

	public DownloadManagerHelper(Context context) {
		this.context = context;
		this.downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
	}

	public long enqueue(DownloadManager.Request request) {
		return downloadManager.enqueue(request);
	}

	public void addListener(long id, DownloadListener listener) {
		listeners.put(id, listener);
	}

	/** The download's DownloadManager status, or -1 when it is unknown. */
	public int queryStatus(Context c, long id) {
		Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(id));
		try {
			// An id the manager no longer knows gives an empty cursor, hence -1.
			return cursor.moveToFirst() ? cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) : -1;
		} finally {
			cursor.close();
		}
	}

	private void check(long id) {
		DownloadListener listener = listeners.get(id);
		if (listener == null)
			return;
		Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(id));
		try {
			// A download that has no row is skipped, and its listener stays registered.
			if (!cursor.moveToFirst())
				return;
			int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
			if (status == DownloadManager.STATUS_SUCCESSFUL) {
				// Removing the listener before onComplete stops a second notification, such as the
				// observer and the receiver both firing, from reporting the same completion twice.
				listeners.remove(id);
				listener.onComplete(Uri.parse(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))).getPath());
			} else if (status == DownloadManager.STATUS_FAILED) {
				// A failed download is dropped without telling its listener.
				listeners.remove(id);
			} else {
				listener.onProgress(cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)),
						cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)));
			}
		} finally {
			cursor.close();
		}
	}

	public void registerObserver() {
		// true also matches descendant URIs, so changes to each download's own row are seen.
		context.getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, observer);
	}

	public void unregisterObserver() {
		context.getContentResolver().unregisterContentObserver(observer);
	}

	public void registerReceiver() {
		context.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
	}

	public void unregisterReceiver() {
		context.unregisterReceiver(receiver);
	}
}
