/*
 * Turns a title tap into a page switch by handing the tapped position to the activity's viewPager.
 * A changed position then also reaches the page-change listener.
 */
package com.xw.wallpaper.free;

import com.xw.view.XWPagerTitleStrip;

/** A click on a title shows its page. */
class TitleStripListener implements XWPagerTitleStrip.OnTitleClickListener {
	final E3dWallpaperBaseActivity activity;

	TitleStripListener(E3dWallpaperBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTitleClick(int position) {
		activity.viewPager.setCurrentItem(position);
	}
}
