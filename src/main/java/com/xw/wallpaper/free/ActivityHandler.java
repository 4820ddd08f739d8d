/*
 * Specialises GlobalHandler so that installContext returns the activity held here.
 */
package com.xw.wallpaper.free;

import android.content.Context;

/** Installs the apks the activity downloads, from the activity. */
class ActivityHandler extends GlobalHandler {
	/**
	 * A strong reference, so the activity stays reachable as long as this handler does.
	 */
	final E3dWallpaperBaseActivity activity;

	ActivityHandler(E3dWallpaperBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	Context installContext() {
		return activity;
	}
}
