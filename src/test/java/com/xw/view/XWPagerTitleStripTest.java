/*
 * Checks XWPagerTitleStrip wired to an XWViewPager whose adapter has three pages titled Page0 to
 * Page2. The strip is expected to have one title tab per page, give the current page's tab the
 * item text size set through titleView, and pass a tab's position to the title listener on click.
 * setTabSpot must draw a red dot at the tab's top right. spotPixel is shared with
 * WallpaperActivityTest.
 */
package com.xw.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class XWPagerTitleStripTest {
	/**
	 * One-element array, so the anonymous listener can record the clicked position; it stays -1
	 * until a click arrives.
	 */
	private final int[] clicked = {-1};

	private XWPagerTitleStrip strip() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		LinearLayout root = new LinearLayout(activity);
		XWPagerTitleStrip strip = new XWPagerTitleStrip(activity, null);
		XWViewPager pager = new XWViewPager(activity);
		pager.setAdapter(new PagerAdapter() {
			public int getCount() { return 3; }
			public boolean isViewFromObject(View v, Object o) { return v == o; }
			public CharSequence getPageTitle(int i) { return "Page" + i; }
			public Object instantiateItem(ViewGroup c, int i) { View v = new View(c.getContext()); c.addView(v); return v; }
			public void destroyItem(ViewGroup c, int i, Object o) { c.removeView((View) o); }
		});
		// The 30 px size appears on a tab only once its page is current: tab 2 differs from 30
		// before setCurrentItem(2) and equals it after.
		strip.titleView.setItemTextSize(0, TypedValue.COMPLEX_UNIT_PX, 30);
		strip.setOnTitleClickListener(new XWPagerTitleStrip.OnTitleClickListener() {
			public void onTitleClick(int position) { clicked[0] = position; }
		});
		root.addView(strip);
		root.addView(pager);
		activity.setContentView(root);
		return strip;
	}

	@Test
	public void oneTabPerPageFollowingThePageAndReachingTheListener() {
		XWPagerTitleStrip strip = strip();
		assertEquals(3, strip.titleView.getChildCount());
		TextView tab = (TextView) strip.titleView.getChildAt(2);
		assertEquals("Page2", tab.getText().toString());
		assertNotEquals(30f, tab.getTextSize(), 0);
		((XWViewPager) ((ViewGroup) strip.getParent()).getChildAt(1)).setCurrentItem(2);
		assertEquals(30f, tab.getTextSize(), 0);
		tab.performClick();
		assertEquals(2, clicked[0]);
	}

	@Test
	public void setTabSpotDrawsARedDotTopRight() {
		XWPagerTitleStrip strip = strip();
		View tab = strip.titleView.getChildAt(1);
		assertNotEquals(Color.RED, spotPixel(tab));
		strip.setTabSpot(1, true);
		assertEquals(Color.RED, spotPixel(tab));
	}

	/**
	 * Lays the tab out at 100 × 40 and draws it into a bitmap of the same size, then reads the
	 * pixel r = 4 dp in from the top-right corner; at density 1 that is pixel (96, 4). The layout
	 * call comes first because drawing uses the view's current bounds.
	 */
	public static int spotPixel(View tab) {
		Bitmap bitmap = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888);
		tab.layout(0, 0, 100, 40);
		tab.draw(new Canvas(bitmap));
		float r = 4 * tab.getResources().getDisplayMetrics().density;
		return bitmap.getPixel((int) (100 - r), (int) r);
	}
}
