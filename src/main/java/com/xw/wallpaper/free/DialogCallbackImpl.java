/*
 * Routes store dialog outcomes back into the activity it holds.
 */
package com.xw.wallpaper.free;

import com.xw.datadroid.operation.AppInfoItem;

/**
 * The store dialog's answers: OK fetches the store app; closing the dialog shown by apply goes on to
 * set the wallpaper.
 */
class DialogCallbackImpl implements DialogCallback {
	static final int REQ_APPLY = 2;
	final E3dWallpaperBaseActivity activity;

	DialogCallbackImpl(E3dWallpaperBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onOk(int reqCode, AppInfoItem info) {
		// reqCode is not checked here, so every OK downloads the offered app by its package name,
		// using the activity's handler.
		activity.downloadStoreApp(info.packageName, info, activity.activityHandler);
	}

	@Override
	public void onCancel(int reqCode) {
		// Closing a dialog shown under any other code does nothing more.
		if (reqCode == REQ_APPLY)
			activity.startLiveWallpaper();
	}
}
