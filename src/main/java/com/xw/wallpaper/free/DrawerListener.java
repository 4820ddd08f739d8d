/*
 * Reacts only to the drawer opening. It clears the activity's drawerSpotShown flag, hides and
 * redraws the menu button's spot, and saves the cleared state; the other three drawer events do
 * nothing.
 */
package com.xw.wallpaper.free;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

/** Opening the drawer clears, for good, the menu button's red spot. */
class DrawerListener implements DrawerLayout.DrawerListener {
	final E3dWallpaperBaseActivity activity;

	DrawerListener(E3dWallpaperBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDrawerOpened(View drawerView) {
		activity.drawerSpotShown = false;
		// commit() writes synchronously, so the spot stays off on later starts. Every open writes
		// false again, so repeated opens only rewrite the same value.
		activity.getSharedPreferences("preferences_wallpaper_config", Context.MODE_PRIVATE).edit()
				.putBoolean("drawer_ctlbtn_spot", false).commit();
		activity.titleStrip.menuButton.setSpotVisible(false);
		activity.titleStrip.menuButton.invalidate();
	}

	@Override
	public void onDrawerClosed(View drawerView) {
	}

	@Override
	public void onDrawerSlide(View drawerView, float slideOffset) {
	}

	@Override
	public void onDrawerStateChanged(int newState) {
	}
}
