/*
 * Builds a horizontal bar holding a menu button, a row of tab labels and a share button. When
 * attached to a window, it looks for an XWViewPager among its siblings, links itself into that
 * pager, and makes one tab per adapter page with the page title, the remembered spot state and a
 * click handler that reports the page position. The pager then tells the TitleView which tab to
 * style as selected. Tabs are built only at attach time, so adapter changes made later show only
 * after the strip is attached again.
 */
package com.xw.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

// Menu button, one tab per page of the XWViewPager beside it, share button
public class XWPagerTitleStrip extends LinearLayout {
	public RedSpotImageView menuButton;
	public ImageView shareButton;
	public TitleView titleView;
	private OnTitleClickListener titleClickListener;
	/**
	 * Spot state by tab index, kept so tabs rebuilt in setupTabs get it back; an index never set
	 * reads as false.
	 */
	private final SparseBooleanArray tabSpots = new SparseBooleanArray();

	public interface OnTitleClickListener {
		void onTitleClick(int position);
	}

	public XWPagerTitleStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER_VERTICAL);
		menuButton = new RedSpotImageView(context);
		titleView = new TitleView(context);
		shareButton = new ImageView(context);
		addView(menuButton);
		// A width of 0 with weight 1 makes the tab row take all the width the two buttons leave.
		addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		addView(shareButton);
	}

	public void setOnTitleClickListener(OnTitleClickListener listener) {
		titleClickListener = listener;
	}

	// Kept for tabs that are made when the strip is attached
	public void setTabSpot(int index, boolean visible) {
		tabSpots.put(index, visible);
		// An index past the built tabs is only remembered, e.g. index 3 with two tabs is stored
		// and shown once a fourth tab is built.
		if (index < titleView.getChildCount())
			((RedSpotTextView) titleView.getChildAt(index)).setSpotVisible(visible);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The parent must be a ViewGroup, and the pager must be a direct child of that same
		// parent.
		ViewGroup parent = (ViewGroup) getParent();
		for (int i = 0; i < parent.getChildCount(); i++)
			if (parent.getChildAt(i) instanceof XWViewPager)
				setupTabs((XWViewPager) parent.getChildAt(i));
	}

	private void setupTabs(XWViewPager pager) {
		// This back-link is how the pager's page-selected callback reaches titleView.
		pager.titleStrip = this;
		// Tabs are rebuilt from scratch, so attaching again does not duplicate them.
		titleView.removeAllViews();
		PagerAdapter adapter = pager.getAdapter();
		int pad = (int) (8 * getResources().getDisplayMetrics().density);
		// With no adapter, the loop makes no tabs.
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			// Copied into a final local so each click handler reports its own tab's index.
			final int position = i;
			RedSpotTextView tab = new RedSpotTextView(getContext());
			tab.setText(adapter.getPageTitle(i));
			tab.setPadding(pad, pad, pad, pad);
			tab.setSpotVisible(tabSpots.get(i));
			tab.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					if (titleClickListener != null)
						titleClickListener.onTitleClick(position);
				}
			});
			titleView.addView(tab);
		}
		// The current page's tab can be styled only after all tabs exist.
		titleView.select(pager.getCurrentItem());
	}

	// The tab row: state 0 styles the selected tab, state 1 the others
	public static class TitleView extends LinearLayout {
		/**
		 * Index 0 holds the selected style and index 1 the style of the other tabs; both default
		 * to 16sp black.
		 */
		private int[] textUnits = {TypedValue.COMPLEX_UNIT_SP, TypedValue.COMPLEX_UNIT_SP};
		private float[] textSizes = {16, 16};
		private int[] textColors = {Color.BLACK, Color.BLACK};
		private int selected;

		public TitleView(Context context) {
			super(context);
			setGravity(Gravity.CENTER);
		}

		public void setTitleGravity(int gravity) {
			setGravity(gravity);
		}

		/**
		 * state must be 0 or 1, and any other value throws ArrayIndexOutOfBoundsException; the
		 * tabs are restyled at once.
		 */
		public void setItemTextSize(int state, int unit, float size) {
			textUnits[state] = unit;
			textSizes[state] = size;
			select(selected);
		}

		public void setItemTextColor(int state, int color) {
			textColors[state] = color;
			select(selected);
		}

		/**
		 * A position outside the tab range leaves every tab in the unselected style.
		 */
		void select(int position) {
			selected = position;
			for (int i = 0; i < getChildCount(); i++) {
				RedSpotTextView tab = (RedSpotTextView) getChildAt(i);
				int state = i == position ? 0 : 1;
				tab.setTextSize(textUnits[state], textSizes[state]);
				tab.setTextColor(textColors[state]);
			}
		}
	}
}
