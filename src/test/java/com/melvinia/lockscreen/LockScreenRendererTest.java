/*
 * Checks where LockScreenRenderer takes its scene from when its surface is created. Before the
 * lock scene file exists, it keeps the lock archive setting and logs a message. Once the file is
 * copied and a scene id saved, it uses that file and that id.
 */
package com.melvinia.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bririlor.lwp.mogujie.wenxiaoqian.WenxiaoqianActivity;
import com.melvinia.util.SettingItem;
import com.melvinia.util.SettingsStore;
import com.xw.locker.lockview.XWLockService;
import com.xw.util.ToastHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LockScreenRendererTest {

	@Test
	public void surfaceCreatedLoadsLockArchiveAndHandsLockSceneOnlyWhenCopied() {
		Application app = RuntimeEnvironment.getApplication();
		LockScreenRenderer renderer = new LockScreenRenderer(app, true, false, null);
		renderer.onSurfaceCreated(null, null);
		assertEquals(SettingsStore.LOCK_ARCHIVE, renderer.scene);
		// The last line logged under this tag must be the renderer's message for the absent file.
		assertEquals("LockScreenRenderer->内置锁屏不存在!", ShadowLog.getLogsForTag("zqy")
				.get(ShadowLog.getLogsForTag("zqy").size() - 1).msg);

		// Copies the lock scene into the app's files directory, which the next assertion checks.
		ToastHelper.startLockScreen(app, WenxiaoqianActivity.LOCK_SCENE_FILE, XWLockService.class);
		File lockScene = new File(app.getFilesDir(), WenxiaoqianActivity.LOCK_SCENE_FILE);
		assertTrue(lockScene.exists());
		SettingItem saved = new SettingItem();
		saved.mSceneId = 7;
		// Saved after the copy, so the second surface creation picks up id 7 along with the file's
		// path.
		SettingsStore.save(app, SettingsStore.LOCK_ARCHIVE, saved);
		renderer.onSurfaceCreated(null, null);
		assertEquals(7, renderer.sceneId);
		assertEquals(lockScene.getAbsolutePath(), renderer.scene);
	}
}
