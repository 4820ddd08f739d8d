/*
 * Extends the engine renderer so that, once the GL surface exists, it loads the scene given by
 * mSettingItem's scene id and archive name, then calls handLock.
 */
package com.xw.render;

import android.content.Context;

import com.melvinia.core.JellyFishRenderer;
import com.melvinia.core.SceneConfig;
import com.melvinia.util.SettingItem;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/** Shows the scene of mSettingItem, which a subclass loads before onSurfaceCreated; without one, the app's own. */
public class SceneRenderer extends JellyFishRenderer {
	protected SettingItem mSettingItem;

	public SceneRenderer(Context context, boolean useExternal, SceneConfig sceneConfig) {
		super();
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		super.onSurfaceCreated(gl, config);
		// Loading happens only after super.onSurfaceCreated has returned, and handLock runs
		// whether or not a scene was loaded.
		if (mSettingItem != null)
			loadScene(mSettingItem.mSceneId, mSettingItem.mArchiveName);
		handLock();
	}
}
