/*
 * Runs the app's activity end to end under Robolectric against a PromoteStubServer on port 9090
 * serving stubs/promote-catalog.properties. It covers tabs and drawer, share link and more-ad, UI
 * flags, the update dialog and its download, the store dialog on apply and back, the
 * wallpaper-setting fallbacks and the lock-screen switch. One server serves the whole class, so a
 * test that swaps its catalog must bring the default one back. Replies are awaited with waitFor,
 * which also advances the main looper. Saved SharedPreferences are read back to see what the
 * activity stored.
 */
package com.xw.wallpaper.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.xw.view.XWPagerTitleStripTest.spotPixel;

import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bririlor.lwp.mogujie.wenxiaoqian.WenxiaoqianActivity;
import com.bririlor.lwp.mogujie.wenxiaoqian.WenxiaoqianWallpaperService;
import com.bririlor.promote.stub.PromoteStubServer;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xw.locker.lockview.XWLockService;
import com.xw.wallpaper.setting.WallpaperSettings;

import org.apache.thrift.server.TServer;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Properties;
import java.util.concurrent.Callable;

/** The wallpaper activity as the manifest starts it, against the stand-in promote server. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest {
	/**
	 * Shared by every test. loadableMoreAdShowsAndOpensItsLink replaces it and must leave a server
	 * with the default catalog running, or later tests and stopServer act on the wrong one.
	 */
	static TServer server;
	Application app;

	@BeforeClass
	public static void startServer() throws Exception {
		server = PromoteStubServer.start(9090, "stubs/promote-catalog.properties");
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		// storeAppInfo is static and survives earlier tests; clearing it makes the waits on it see
		// only this test's reply.
		E3dWallpaperBaseActivity.storeAppInfo = null;
	}

	/**
	 * Checks the condition first, so one that already holds returns at once. Otherwise it sleeps
	 * 20 ms so other threads can progress, idles the main looper by 20 ms for posted work, and
	 * fails with "timed out" once 10 s have passed.
	 */
	static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.call()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
	}

	/**
	 * setup() takes the activity through create, start and resume, so each call gives a fresh
	 * visible activity; tests that call it twice get two separate activities.
	 */
	E3dWallpaperBaseActivity start() {
		return Robolectric.buildActivity(WenxiaoqianActivity.class).setup().get();
	}

	SharedPreferences prefs(String name) {
		return app.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	/** Lets only a handler for the given action resolve. */
	void resolvable(String action) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "android";
		info.activityInfo.name = "Picker";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(action), info);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void startShowsTabsPagesAndTheDrawersApps() throws Exception {
		final E3dWallpaperBaseActivity activity = start();
		// Three tabs, the middle one titled "Recommended"; tab 1 is the one whose red spot is
		// checked below.
		assertEquals(3, activity.titleStrip.titleView.getChildCount());
		assertEquals("Recommended", ((TextView) activity.titleStrip.titleView.getChildAt(1)).getText().toString());
		assertEquals(View.VISIBLE, activity.titleStrip.menuButton.getVisibility());
		assertEquals(View.VISIBLE, activity.titleStrip.shareButton.getVisibility());
		assertNotNull(activity.findViewById(activity.getResources().getIdentifier("apply", "id", activity.getPackageName())));
		// Child 1 of the drawer content is the app list, and its adapter appears only after the
		// list reply. It holds 2 apps because getRecommendList on the server leaves out the
		// requesting app's own package.
		final ListView menu = (ListView) activity.drawerContent.getChildAt(1);
		waitFor(() -> menu.getAdapter() != null);
		assertEquals(2, menu.getAdapter().getCount());
		// The spot flag is set because no saved drawer_app_digest matches the new list (compare
		// unchangedAppListLeavesTheSpotOff); it is expected cleared once the drawer opens.
		assertTrue(prefs("preferences_wallpaper_config").getBoolean("drawer_ctlbtn_spot", false));

		// Switching to tab 2 leaves the spot on tab 1. Clicking tab 1 then raises
		// recommend_page_tip_count above 0 and removes the spot.
		activity.titleStrip.titleView.getChildAt(2).performClick();
		assertEquals(2, activity.viewPager.getCurrentItem());
		assertEquals(Color.RED, spotPixel(activity.titleStrip.titleView.getChildAt(1)));
		activity.titleStrip.titleView.getChildAt(1).performClick();
		assertTrue(prefs("preferences_wallpaper_config").getInt("recommend_page_tip_count", 0) > 0);
		assertNotEquals(Color.RED, spotPixel(activity.titleStrip.titleView.getChildAt(1)));

		activity.titleStrip.menuButton.performClick();
		// Drawing the decor view each round lets the drawer's opening scroll advance; without the
		// draw, isDrawerOpen may never turn true before the timeout.
		final Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
		waitFor(() -> {
			activity.getWindow().getDecorView().draw(canvas);
			return activity.drawerLayout.isDrawerOpen(activity.drawerContent);
		});
		assertFalse(prefs("preferences_wallpaper_config").getBoolean("drawer_ctlbtn_spot", true));
	}

	@Test
	public void shareSendsTheServersLinkAndTheMoreAdIsSaved() throws Exception {
		final E3dWallpaperBaseActivity activity = start();
		// The share link and the more-ad fields are saved in the requestinfo preferences once
		// their replies arrive.
		waitFor(() -> prefs("requestinfo").contains("shareUrl") && prefs("requestinfo").contains("moreAdImg"));
		assertEquals("http://localhost:9091/img/more-ad.png", prefs("requestinfo").getString("moreAdImg", null));
		assertEquals("http://localhost:9090/more", prefs("requestinfo").getString("moreAdUrl", null));
		// With the default catalog's image URL the ad ends up GONE, while the next test's loadable
		// file URL makes it VISIBLE, so the ad shows only once its image loads.
		assertEquals(View.GONE, loadedMoreAd(activity).getVisibility());
		activity.titleStrip.shareButton.performClick();
		Intent send = lastStartedActivity();
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// The text sent is the catalog's share.url with this package appended by
		// getInProductShareUrl, passed on unchanged.
		assertEquals("http://localhost:9090/share?package=" + app.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void loadableMoreAdShowsAndOpensItsLink() throws Exception {
		Properties catalog = new Properties();
		catalog.load(new FileInputStream("stubs/promote-catalog.properties"));
		// Copies the catalog with ad.imageUrl pointing at a PNG in the source tree, which the
		// image loader can read from disk. The server is then restarted on the same port from that
		// copy.
		catalog.setProperty("ad.imageUrl", "file://" + new File("src/main/res/drawable/melvinia_ad_loading.png").getAbsolutePath());
		File file = File.createTempFile("catalog", ".properties");
		catalog.store(new FileOutputStream(file), null);
		server.stop();
		server = PromoteStubServer.start(9090, file.getPath());
		try {
			View ad = loadedMoreAd(start());
			assertEquals(View.VISIBLE, ad.getVisibility());
			ad.performClick();
			Intent view = lastStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals("http://localhost:9090/more", view.getDataString());
		} finally {
			server.stop();
			// Restoring the default catalog in finally returns the shared server to the state that
			// the other tests and stopServer expect.
			server = PromoteStubServer.start(9090, "stubs/promote-catalog.properties");
		}
	}

	/** The more-ad image once its reply has come and its loading has failed or shown it. */
	ImageView loadedMoreAd(E3dWallpaperBaseActivity activity) throws Exception {
		// Waits until the ad has a click listener and its image either hid the view or has no
		// pending load in ImageLoader; getLoadingUriForView is null once no load is pending, so
		// visibility is final by then.
		final ImageView ad = (ImageView) activity.findViewById(id("more_ad"));
		waitFor(() -> ad.hasOnClickListeners()
				&& (ad.getVisibility() == View.GONE || ImageLoader.getInstance().getLoadingUriForView(ad) == null));
		return ad;
	}

	@Test
	public void autoApplyStartsWithTheSavedFlagsAndSavesTheFetchedOnes() throws Exception {
		// Saving drawerEnabled=false before start makes the activity build without a drawer, so
		// drawerLayout is null. The server's ui.drawerEnabled then replaces both the saved value
		// and the static WallpaperSettings flag.
		prefs("preferences_ui_config").edit().putBoolean("drawerEnabled", false).commit();
		E3dWallpaperBaseActivity activity = start();
		assertNull(activity.drawerLayout);
		waitFor(() -> prefs("preferences_ui_config").getBoolean("drawerEnabled", false));
		assertTrue(WallpaperSettings.drawerEnabled);
	}

	@Test
	public void unchangedAppListLeavesTheSpotOff() throws Exception {
		// The saved digest is of the two catalog package names joined in list order; because it
		// matches the fetched list, drawerSpotShown stays false.
		prefs("preferences_wallpaper_config").edit().putBoolean("drawer_ctlbtn_spot", false)
				.putString("drawer_app_digest", com.xw.util.HashHelper.digest("com.example.lwp.oceancom.example.lwp.forest")).commit();
		final E3dWallpaperBaseActivity activity = start();
		waitFor(() -> ((ListView) activity.drawerContent.getChildAt(1)).getAdapter() != null);
		assertFalse(activity.drawerSpotShown);
	}

	@Test
	public void newerVersionShowsTheUpdateDialogWhoseButtonInstallsIt() throws Exception {
		final E3dWallpaperBaseActivity activity = start();
		// sameVersionShowsNoUpdateDialog raises the installed versionCode to 2 and gets no dialog,
		// so here it is the lower installed code that opens one. The info text carries both
		// version names, 1.1 and 1.0, each after a colon.
		waitFor(() -> activity.updateDialog != null && activity.updateDialog.isShowing());
		Dialog dialog = activity.updateDialog;
		String info = ((TextView) dialog.findViewById(id("dialog_info"))).getText().toString();
		assertTrue(info, info.contains(":1.1") && info.contains(":1.0"));

		dialog.findViewById(id("dialog_btn_ok")).performClick();
		assertFalse(dialog.isShowing());
		DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
		// The download id is saved under the package name plus "ApkDLID"; the default -1 would
		// mean no download was queued.
		long downloadId = com.xw.util.PrefsHelper.getLong(app, "com.bririlor.lwp.mogujie.wenxiaoqianApkDLID", -1);
		DownloadManager.Request request = shadowOf(dm).getRequest(downloadId);
		assertEquals("http://localhost:9090/apk/wenxiaoqian.apk", shadowOf(request).getUri().toString());
		// Marking the request successful and broadcasting ACTION_DOWNLOAD_COMPLETE with its id
		// must make the activity start an install intent with the APK MIME type for the downloaded
		// file.
		shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
		app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, downloadId));
		shadowOf(Looper.getMainLooper()).idle();
		Intent install = lastStartedActivity();
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertTrue(install.getData().getPath().endsWith("com.bririlor.lwp.mogujie.wenxiaoqian.apk"));

		dialog.show();
		dialog.findViewById(id("dialog_close")).performClick();
		assertFalse(dialog.isShowing());
		// Close only dismisses: no second download is queued, so the request count stays 1.
		assertEquals(1, shadowOf(dm).getRequestCount());
	}

	@Test
	public void sameVersionShowsNoUpdateDialog() throws Exception {
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
		E3dWallpaperBaseActivity activity = start();
		waitFor(() -> E3dWallpaperBaseActivity.storeAppInfo != null);
		// The fixed 300 ms pause and one more idle give a late update check time to open its
		// dialog, so null means none opened, not merely not yet.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(activity.updateDialog);
	}

	@Test
	public void applyOffersTheStoreAppWhoseOkDownloadsItAndCancelSetsTheWallpaper() throws Exception {
		final E3dWallpaperBaseActivity activity = start();
		waitFor(() -> E3dWallpaperBaseActivity.storeAppInfo != null);
		activity.findViewById(id("apply")).performClick();
		Dialog store = ShadowDialog.getLatestDialog();
		assertTrue(store.isShowing());
		assertEquals("App Store", ((TextView) store.findViewById(id("dialog_title"))).getText().toString());
		store.findViewById(id("dialog_btn_ok")).performClick();
		// Ok queues a download of the store app, whose id is saved under its package name plus
		// "ApkDLID".
		assertTrue(com.xw.util.PrefsHelper.getLong(app, "com.example.appstoreApkDLID", -1) >= 0);
		DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
		// Once that download is marked failed, a second apply and ok queues a new request, so the
		// count reaches 2.
		shadowOf(shadowOf(dm).getRequest(com.xw.util.PrefsHelper.getLong(app, "com.example.appstoreApkDLID", -1)))
				.setStatus(DownloadManager.STATUS_FAILED);
		activity.findViewById(id("apply")).performClick();
		ShadowDialog.getLatestDialog().findViewById(id("dialog_btn_ok")).performClick();
		assertEquals(2, shadowOf(dm).getRequestCount());

		// With a handler for CHANGE_LIVE_WALLPAPER registered, closing the store dialog starts
		// that intent with this app's wallpaper service as the component extra, and the activity
		// finishes.
		resolvable("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
		activity.findViewById(id("apply")).performClick();
		ShadowDialog.getLatestDialog().findViewById(id("dialog_close")).performClick();
		Intent set = lastStartedActivity();
		assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", set.getAction());
		assertEquals(new ComponentName(app.getPackageName(), WenxiaoqianWallpaperService.class.getName()),
				set.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backShowsTheStoreDialog() throws Exception {
		E3dWallpaperBaseActivity activity = start();
		waitFor(() -> E3dWallpaperBaseActivity.storeAppInfo != null);
		// Back is delivered straight to onKeyDown. With storeAppInfo loaded, the store dialog is
		// expected to show.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void applyWithoutTheShareBarFallsBackToTheChooserOrNothing() throws Exception {
		E3dWallpaperBaseActivity activity = start();
		// shareBarEnabled is static and set after start, so it governs the apply click. With no
		// chooser handler nothing starts, yet the activity still finishes; once the chooser
		// resolves, a fresh activity starts LIVE_WALLPAPER_CHOOSER.
		WallpaperSettings.shareBarEnabled = false;
		activity.findViewById(id("apply")).performClick();
		assertNull(lastStartedActivity());
		assertTrue(activity.isFinishing());

		resolvable("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
		activity = start();
		WallpaperSettings.shareBarEnabled = false;
		activity.findViewById(id("apply")).performClick();
		assertEquals("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER", lastStartedActivity().getAction());
	}

	@Test
	public void lockButtonSwitchesTheLockScreenOnThenLeadsToItsSetting() throws Exception {
		E3dWallpaperBaseActivity activity = start();
		// With key_lock_screen unset, the first click turns the lock screen on: both flags are
		// saved, the lock scene file is written to the files dir, and XWLockService is started.
		activity.findViewById(id("lock_screen")).performClick();
		SharedPreferences set = prefs("preferences_set");
		assertTrue(set.getBoolean("key_first_set_lock", false) && set.getBoolean("key_lock_screen", false));
		assertTrue(new File(app.getFilesDir(), WenxiaoqianActivity.LOCK_SCENE_FILE).exists());
		assertEquals(XWLockService.class.getName(), lastStartedService().getComponent().getClassName());

		// With key_lock_screen switched off again, the click opens E3dSettingActivity with the
		// enable-lockscreen tip toast, and clicking the first child of that activity's content
		// turns the setting back on.
		set.edit().putBoolean("key_lock_screen", false).commit();
		activity.findViewById(id("lock_screen")).performClick();
		Intent settings = shadowOf(activity).getNextStartedActivity();
		assertEquals(E3dSettingActivity.class.getName(), settings.getComponent().getClassName());
		assertEquals(app.getString(id("enable_lockscreen_tips", "string")), ShadowToast.getTextOfLatestToast());
		E3dSettingActivity setting = Robolectric.buildActivity(E3dSettingActivity.class, settings).setup().get();
		((ViewGroup) setting.findViewById(android.R.id.content)).getChildAt(0).performClick();
		assertTrue(set.getBoolean("key_lock_screen", false));
	}

	int id(String name) {
		return id(name, "id");
	}

	/**
	 * Looks a resource up by name in the app package; a missing name gives 0.
	 */
	int id(String name, String type) {
		return app.getResources().getIdentifier(name, type, app.getPackageName());
	}

	/**
	 * Drains the application's queue of started activities and returns the last one, or null when
	 * none was started, so no intent from an earlier step is read by a later check.
	 */
	Intent lastStartedActivity() {
		Intent last = null;
		for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null;)
			last = next;
		return last;
	}

	Intent lastStartedService() {
		Intent last = null;
		for (Intent next; (next = shadowOf(app).getNextStartedService()) != null;)
			last = next;
		return last;
	}
}
