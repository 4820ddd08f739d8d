/*
 * Concrete lock view that puts a LockScreenRenderer into the inherited GL surface view and keeps
 * it drawing every frame.
 */
package com.xw.locker.lockview;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.melvinia.core.JellyFishGLSurfaceView20;
import com.melvinia.lockscreen.LockScreenRenderer;
import com.xw.lockscreen.NativeLockScreenView;

public class NativeLockView extends NativeLockScreenView {

	public NativeLockView(Context context) {
		super(context);
	}

	@Override
	public void initRenderer(Context context, JellyFishGLSurfaceView20 glSurfaceView) {
		// This is called from the superclass constructor, so it runs before this class's
		// constructor body. The renderer goes into the inherited field that the resume and destroy
		// tasks read.
		renderer = new LockScreenRenderer(context, true, false, glSurfaceView);
		glSurfaceView.bindRenderer(renderer);
		glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
	}

}
