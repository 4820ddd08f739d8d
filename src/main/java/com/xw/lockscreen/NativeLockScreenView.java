/*
 * Base layout for the lock: it inflates a layout looked up by name, finds the GL surface view in
 * it and lets the subclass attach a renderer. Renderer work is posted to the GL thread as a
 * SurfaceResumeTask or SurfaceDestroyTask, and each clears taskPending when done. destroyRenderer
 * waits on that flag, so its caller blocks until teardown has run.
 */
package com.xw.lockscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.melvinia.core.JellyFishGLSurfaceView20;
import com.melvinia.core.JellyFishRenderer;
import com.melvinia.util.DebugConfig;
import com.xw.util.ResourceLookup;

public abstract class NativeLockScreenView extends RelativeLayout {
	
	public JellyFishRenderer renderer;
	public JellyFishGLSurfaceView20 glSurfaceView;
	/**
	 * Volatile because it is written on the GL thread and polled on the caller's thread. It starts
	 * true and is set true again before each destroy.
	 */
	volatile boolean taskPending = true;
	private Context context;

	public NativeLockScreenView(Context context) {
		this(context, null);
	}

	public NativeLockScreenView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Layout and view ids are resolved by resource name at runtime rather than through
		// generated constants.
		ResourceLookup resList = ResourceLookup.getInstance(context);
		LayoutInflater.from(context).inflate(resList.getLayoutId("melvinia_activity_native_lock"), this, true);
		glSurfaceView = (JellyFishGLSurfaceView20) findViewById(resList.getId("wallpaper_view"));
		// Subclasses attach their renderer here while this constructor is still running.
		initRenderer(context, glSurfaceView);
	}
	
	public abstract void initRenderer(Context context, JellyFishGLSurfaceView20 glSurfaceView);
	
	/**
	 * Does not set taskPending, so resuming never waits; its task still clears the flag when it
	 * runs.
	 */
	public void resumeRenderer() {
		if (glSurfaceView != null) {
			glSurfaceView.queueEvent(new SurfaceResumeTask(this));
		}
	}
	public void destroyRenderer() {
		if (DebugConfig.DEBUG)
			Log.i("E3dWallpaperService",
					"UI3DBaseActivity::onDestroy: begin++++++++++++++++++++++++++++++++++++++++");
		if (glSurfaceView != null) {
			// Set before queuing, so the loop below waits for this destroy task to finish.
			taskPending = true;
			glSurfaceView.queueEvent(new SurfaceDestroyTask(this));
		}
		// blocks until a queued GL task has cleared the pending flag
		while (taskPending) {
			Log.i("E3dWallpaperService",
					"UI3DBaseActivity::onDestroy: waiting...");
			try {
				// Polls every 50 ms. An interrupt is printed and the loop keeps waiting.
				Thread.sleep(50);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (DebugConfig.DEBUG)
			Log.i("E3dWallpaperService",
					"UI3DBaseActivity::onDestroy: finish");
	}

}
