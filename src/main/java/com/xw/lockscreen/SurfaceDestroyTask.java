/*
 * GL-thread task that tells the view's renderer its surface is gone, then releases the thread
 * waiting in destroyRenderer by clearing taskPending.
 */
package com.xw.lockscreen;

import android.util.Log;

import com.melvinia.core.JellyFishRenderer;
import com.melvinia.util.DebugConfig;

class SurfaceDestroyTask implements Runnable {
	final NativeLockScreenView view;
	JellyFishRenderer renderer;

	SurfaceDestroyTask(NativeLockScreenView view) {
		this.view = view;
		// The renderer is captured when the task is built, so a later change to view.renderer does
		// not affect this task.
		this.renderer = view.renderer;
	}

	@Override
	public void run() {
		if (DebugConfig.DEBUG)
			Log.i("E3dWallpaperService",
					"UI3DBaseActivity::onDestroy: mE3dWallpaper.queueEvent: ++++++++++++++++++++++++++++++++++++++++");
		if (renderer != null)
			renderer.onSurfaceDestroyed();
		if (DebugConfig.DEBUG)
			Log.i("E3dWallpaperService",
					"UI3DBaseActivity::onDestroy: mE3dWallpaper.queueEvent: -----------------------------------------");
		// Cleared last, whether or not a renderer existed, so the waiter cannot continue before
		// onSurfaceDestroyed has returned.
		view.taskPending = false;

	}
}
