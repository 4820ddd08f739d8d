/*
 * One click toggles the drawer: it asks drawerLayout whether drawerContent is open, closes it if
 * so and otherwise opens it, so one listener serves both buttons.
 */
package com.xw.wallpaper.free;

import android.view.View;

/** The menu button and the drawer's close button: opens or closes the drawer. */
class MenuClickListener implements View.OnClickListener {
	final E3dWallpaperBaseActivity activity;

	MenuClickListener(E3dWallpaperBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity.drawerLayout.isDrawerOpen(activity.drawerContent))
			activity.drawerLayout.closeDrawer(activity.drawerContent);
		else
			activity.drawerLayout.openDrawer(activity.drawerContent);
	}
}
