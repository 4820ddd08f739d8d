/*
 * GL-thread task queued by resumeRenderer that resumes the view's current renderer and then clears
 * the view's taskPending flag.
 */
package com.xw.lockscreen;

import android.util.Log;

import com.melvinia.util.DebugConfig;

class SurfaceResumeTask implements Runnable {
	final NativeLockScreenView view;

	SurfaceResumeTask(NativeLockScreenView view) {
		this.view = view;
	}

	@Override
	public void run() {
		if (DebugConfig.DEBUG)
			Log.i("E3dStoreBaseActivity",
					"UI3DBaseActivity::onResume: mE3dWallpaper.queueEvent: ++++++++++++++++++++++++++++++++++++++++");
		// Reads view.renderer when the task runs, unlike SurfaceDestroyTask, which captures it at
		// construction. A null renderer is skipped.
		if (view.renderer != null)
			view.renderer.onResume();
		if (DebugConfig.DEBUG)
			Log.i("E3dStoreBaseActivity",
					"UI3DBaseActivity::onResume: mE3dWallpaper.queueEvent: -----------------------------------------");
		view.taskPending = false;
	}
}
