/*
 * Keeps one full-screen overlay window and adds or removes a given view through the application's
 * WindowManager. It tracks whether the view is currently added, so each add or remove happens at
 * most once per cycle.
 */
package com.xw.lockscreen;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

public class LockFloatWindow {
	private Context context;
	private WindowManager windowManager;
	private View lockView;
	private LayoutParams layoutParams;
	private boolean attached;

	public LockFloatWindow(Context context) {
		this.context = context;
		initLayoutParams();
	}

	@SuppressWarnings("deprecation")
	private void initLayoutParams() {
		attached = false;
		windowManager =  (WindowManager) this.context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		layoutParams = new LayoutParams();
		// A system overlay window type, which needs the system-alert-window permission that
		// SystemHelper.isFloatWindowAllowed checks.
		layoutParams.type = LayoutParams.TYPE_SYSTEM_ERROR;
		layoutParams.format = PixelFormat.RGBA_8888;
		layoutParams.width = LayoutParams.FILL_PARENT;
		layoutParams.height = LayoutParams.FILL_PARENT;
		layoutParams.flags = LayoutParams.FLAG_LAYOUT_IN_SCREEN | LayoutParams.FLAG_FULLSCREEN;
	}

	/**
	 * Does nothing without a view or when one is already attached.
	 */
	public synchronized void show() {
		if (lockView != null && !attached) {
			windowManager.addView(lockView, layoutParams);
			attached = true;
		}
	}

	/**
	 * Only stores the reference. The window is unchanged until the next show.
	 */
	public synchronized void setLockView(View lockView) {
		this.lockView = lockView;
	}

	/**
	 * attached is cleared even when nothing was removed, so a later show can add the view again.
	 */
	public synchronized void hide() {
		if (windowManager != null && attached) {
			windowManager.removeView(lockView);
		}
		attached = false;
	}

	public boolean isShowing() {
		return attached;
	}

}
