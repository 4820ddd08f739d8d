// Stands in for the native 3D engine's GL view (com.melvinia.core): a plain GLSurfaceView.
package com.melvinia.core;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class JellyFishGLSurfaceView20 extends GLSurfaceView implements SceneConfig {

	public JellyFishGLSurfaceView20(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void bindRenderer(JellyFishRenderer renderer) {
		setRenderer(renderer);
	}
}
