/*
 * Supplies the base wallpaper activity's hooks for this app: which wallpaper service to apply, the
 * renderer for the preview, which parts of the screen appear, and the lock service and scene file
 * for the lock screen. Each override only returns a value or sets options, and the base class
 * decides when they run.
 */
package com.bririlor.lwp.mogujie.wenxiaoqian;

import com.melvinia.core.JellyFishRenderer;
import com.xw.datadroid.RequestFactory;
import com.xw.locker.lockview.XWLockService;
import com.xw.render.SceneRenderer;
import com.xw.wallpaper.free.E3dWallpaperBaseActivity;
import com.xw.wallpaper.setting.WallpaperSettings;

/** The app's start: the Wenxiaoqian wallpaper's preview, its pages and its lock screen. */
public class WenxiaoqianActivity extends E3dWallpaperBaseActivity {
	/** The lock scene the engine reads, under the app's files. */
	public static final String LOCK_SCENE_FILE = "wenxiaoqian_lock.scene";

	@Override
	public Class getActivityClass() {
		return WenxiaoqianActivity.class;
	}

	@Override
	protected void prepareWallpaper() {
		// Package and class name together point the base class at the wallpaper service in this
		// package.
		wallpaperPackage = getPackageName();
		wallpaperClass = WenxiaoqianWallpaperService.class.getName();
	}

	@Override
	protected JellyFishRenderer createRenderer() {
		return new SceneRenderer(this, false, glSurfaceView);
	}

	@Override
	protected void initContent() {
		// The share link is fetched only while the shared settings flag is on.
		if (WallpaperSettings.shareEnabled)
			enqueueRequest(RequestFactory.shareUrlRequest());
	}

	@Override
	protected void loadConfig() {
		setShowDrawer(true);
		setShowShare(true);
		setShowLogo(true);
		setShowHome(true);
		setShowAd(true);
		setShowMore(true);
		setShowShareBar(true);
		setShowRecommend(true);
		setShowLock(true);
		setRecommendTipCount(3);
		setUpdateInfo(true, "", getString(R.string.app_name));
		setAutoApply(true);
	}

	@Override
	protected void releaseResources() {
	}

	@Override
	protected String getTargetName() {
		return LOCK_SCENE_FILE;
	}

	@Override
	protected Class getServiceClass() {
		return XWLockService.class;
	}
}
