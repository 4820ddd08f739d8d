/*
 * Decides once, at construction, which pages exist, using WallpaperSettings.homeEnabled and
 * adEnabled. Each pager position maps to a page kind: 0 preview, 1 recommend, 2 latest. Kind 0
 * gets a PreviewFragment and every other kind gets an AppListFragment. That fragment fetches the
 * app list itself and fills a ListView when the result arrives. Titles are looked up by resource
 * name through the same kind index.
 */
package com.xw.wallpaper.free;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.requestmanager.b;
import com.xw.adapter.MenuAdapter;
import com.xw.datadroid.DataRequestManager;
import com.xw.datadroid.RequestFactory;
import com.xw.util.ResourceLookup;
import com.xw.view.RedSpotTextView;
import com.xw.wallpaper.setting.WallpaperSettings;

import java.util.ArrayList;

/**
 * The pages: the wallpaper's preview, then the recommend page when home is on and the latest page
 * when ads are on, each listing the promote server's apps.
 */
public class WallpaperPagerAdapter extends FragmentPagerAdapter {
	/**
	 * Indexed by page kind, not by position, so this order must match the kinds 0, 1 and 2 added
	 * in the constructor.
	 */
	private static final String[] TITLES = { "page_preview", "page_recommend", "page_latest" };
	final E3dWallpaperBaseActivity activity;
	final Context context;
	/**
	 * The page kind for each position. With home off and ads on it is [0, 2], so position 1 shows
	 * the latest page under the title page_latest.
	 */
	private final ArrayList<Integer> pages = new ArrayList<Integer>();

	WallpaperPagerAdapter(E3dWallpaperBaseActivity activity, Context context, FragmentManager fm) {
		super(fm);
		this.activity = activity;
		this.context = context;
		// The preview is always the first page. Flags changed after construction don't alter the
		// page list.
		pages.add(0);
		if (WallpaperSettings.homeEnabled)
			pages.add(1);
		if (WallpaperSettings.adEnabled)
			pages.add(2);
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public Fragment getItem(int position) {
		// Recommend and latest both get the same AppListFragment with no arguments, so both pages
		// run the same app-list request.
		return pages.get(position) == 0 ? new PreviewFragment() : new AppListFragment();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return ResourceLookup.getInstance(context).getString(TITLES[pages.get(position)]);
	}

	/** The wallpaper's page: apply, lock screen, and the tip that leads to the recommend page. */
	public static class PreviewFragment extends Fragment {
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			final E3dWallpaperBaseActivity activity = (E3dWallpaperBaseActivity) getActivity();
			ResourceLookup res = ResourceLookup.getInstance(activity);
			View view = inflater.inflate(res.getLayoutId("melvinia_preview"), container, false);
			view.findViewById(res.getId("apply")).setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					activity.onApplyClicked(v);
				}
			});
			view.findViewById(res.getId("lock_screen")).setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					activity.onLockScreenClicked(v);
				}
			});
			RedSpotTextView detail = (RedSpotTextView) view.findViewById(res.getId("detail"));
			// Spot visibility is read once, when the view is created; it doesn't update while the
			// view lives.
			detail.setSpotVisible(activity.recommendTipPending());
			detail.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// This goes to position 1, not to kind 1. It is the recommend page only when
					// homeEnabled added that page; otherwise it is whatever page comes second.
					activity.viewPager.setCurrentItem(1);
				}
			});
			return view;
		}
	}

	/** A page listing the promote server's apps. */
	public static class AppListFragment extends Fragment implements b {
		private ListView listView;

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			// A fresh list is created and the request started on every view creation, so
			// recreating the view fetches the list again.
			listView = new ListView(getActivity());
			DataRequestManager.getInstance(getActivity()).execute(RequestFactory.appListRequest(), this);
			return listView;
		}

		@Override
		public void a(Request request, Bundle bundle) {
			// The app list arrives in the bundle under the appList key.
			ArrayList apps = bundle.getParcelableArrayList("appList");
			// The fragment may be detached by the time the result arrives. The result is then
			// dropped and the list stays empty.
			if (getActivity() != null)
				listView.setAdapter(new MenuAdapter((E3dWallpaperBaseActivity) getActivity(),
						E3dWallpaperBaseActivity.downloadManagerHelper, listView, apps));
		}

		/**
		 * The other three methods do nothing, so on any other outcome the list stays empty.
		 */
		@Override
		public void a(Request request) {
		}

		@Override
		public void a(Request request, int errorCode) {
		}

		@Override
		public void b(Request request, Bundle bundle) {
		}
	}
}
