/*
 * On each page selection it first reports the view, then lets the activity clear the recommend tip
 * and then the detail tip for that position.
 */
package com.xw.wallpaper.free;

import android.support.v4.view.ViewPager;

/** A page change is reported and clears the tips that lead to it. */
class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
	final E3dWallpaperBaseActivity activity;

	PageChangeListener(E3dWallpaperBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		activity.reportPageView(position);
		activity.showRecommendTip(position);
		activity.showDetailTip(position);
	}
}
