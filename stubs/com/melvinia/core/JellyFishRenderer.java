// Stands in for the native 3D engine's renderer (com.melvinia.core): no scene is decoded or drawn; it keeps
// the scene it was handed and whether it runs.
package com.melvinia.core;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class JellyFishRenderer implements GLSurfaceView.Renderer {
	protected int mNativeClassId;
	public int sceneId;
	public String scene;
	public volatile boolean running;

	public void loadScene(int sceneId, String scene) {
		this.sceneId = sceneId;
		this.scene = scene;
	}

	public void setScreenLockScene(boolean lock, int sceneId, String path, String entry, int nativeClassId) {
		loadScene(sceneId, path);
	}

	public void handLock() {
	}

	public void onCommand(int command, String arg) {
	}

	public void onResume() {
		running = true;
	}

	public void onSurfaceDestroyed() {
		running = false;
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
	}

	@Override
	public void onDrawFrame(GL10 gl) {
	}
}
