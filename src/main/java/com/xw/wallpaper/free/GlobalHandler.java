/*
 * Runs on the main looper and handles only MSG_INSTALL. It casts the message's obj to a String
 * path and passes it, with the activity's static appContext, to ApkInstaller.install; other codes
 * are dropped.
 */
package com.xw.wallpaper.free;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.xw.util.ApkInstaller;

/** Installs an apk once its download completes (message 1, the apk's path). */
class GlobalHandler extends Handler {
	static final int MSG_INSTALL = 1;

	GlobalHandler() {
		super(Looper.getMainLooper());
	}

	Context installContext() {
		return E3dWallpaperBaseActivity.appContext;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == MSG_INSTALL)
			ApkInstaller.install(installContext(), (String) msg.obj);
	}
}
