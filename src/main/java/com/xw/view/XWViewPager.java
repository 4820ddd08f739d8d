/*
 * A ViewPager that keeps its own page-change listener installed, so it can tell a linked title
 * strip the selected page. It forwards every callback to the one listener the app sets through
 * setOnPageChangeListener.
 */
package com.xw.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class XWViewPager extends ViewPager {
	/**
	 * Set by XWPagerTitleStrip when it attaches; while it is null, only the app's listener hears
	 * page changes.
	 */
	XWPagerTitleStrip titleStrip;
	private OnPageChangeListener pageListener;

	public XWViewPager(Context context) {
		this(context, null);
	}

	public XWViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The title strip follows the selected page beside the listener the app sets
		super.setOnPageChangeListener(new OnPageChangeListener() {
			public void onPageScrolled(int position, float offset, int offsetPixels) {
				if (pageListener != null)
					pageListener.onPageScrolled(position, offset, offsetPixels);
			}

			public void onPageSelected(int position) {
				// The strip is restyled before the app's listener runs.
				if (titleStrip != null)
					titleStrip.titleView.select(position);
				if (pageListener != null)
					pageListener.onPageSelected(position);
			}

			public void onPageScrollStateChanged(int state) {
				if (pageListener != null)
					pageListener.onPageScrollStateChanged(state);
			}
		});
	}

	@Override
	public void setOnPageChangeListener(OnPageChangeListener listener) {
		// Replaces only the app's listener; the one set on super stays, so passing null just stops
		// the forwarding.
		pageListener = listener;
	}
}
