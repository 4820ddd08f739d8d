/*
 * Launches a VIEW intent for the activity's moreAdUrl. The URL is read at click time, so whatever
 * the field holds when tapped is opened.
 */
package com.xw.wallpaper.free;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Opens the more-ad's link. */
class MoreAdClickListener implements View.OnClickListener {
	final E3dWallpaperBaseActivity activity;

	MoreAdClickListener(E3dWallpaperBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.moreAdUrl)));
	}
}
