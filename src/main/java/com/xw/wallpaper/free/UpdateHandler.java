/*
 * Adds nothing to ActivityHandler; the constructor only passes the activity on.
 */
package com.xw.wallpaper.free;

/** Installs the app's own update once it is downloaded. */
class UpdateHandler extends ActivityHandler {
	UpdateHandler(E3dWallpaperBaseActivity activity) {
		super(activity);
	}
}
