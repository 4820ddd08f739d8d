/*
 * Builds a plain-text ACTION_SEND intent with the app name as subject and the saved shareUrl as
 * text, and starts it directly with no chooser.
 */
package com.xw.wallpaper.free;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/** The share button: sends the share link the promote server gave. */
class ShareClickListener implements View.OnClickListener {
	final E3dWallpaperBaseActivity activity;

	ShareClickListener(E3dWallpaperBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, activity.appName);
		// If no shareUrl was ever saved in requestinfo, the text is an empty string rather than
		// null.
		intent.putExtra(Intent.EXTRA_TEXT, activity.getSharedPreferences("requestinfo", Context.MODE_PRIVATE).getString("shareUrl", ""));
		activity.startActivity(intent);
	}
}
